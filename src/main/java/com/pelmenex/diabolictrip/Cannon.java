package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;

import java.util.Map;

public class Cannon extends Group implements DifficultyListener
{
	/**
	 * Seconds between shots before any difficulty update; setDifficulty lowers it.
	 */
	public static float COOLDOWN = 0.60f;
	protected float cooldown;
	//the audio
	protected AudioPlayer audioPlayer;
	//the resolution object
	protected TargetResolution resolution;
	//the timer
	private Timer timer;
	//the player object
	private Player player;
	//the shooter actor
	private Shooter shooter;
	//the projectile group
	private Group projectileGroup;
	//the time to shoot
	private float shootTime;
	//the projectile region
	private TextureRegion projectileRegion;
	//this chain actor is drawn beneath the shooter
	private Chain chain;
	
	protected ParticleEffectCreator particleEffectCreator;
	
	public Cannon( Map<String, TextureRegion> assets, TargetResolution resolution, Player player, Timer timer, AudioPlayer audioPlayer, ParticleEffectCreator particleEffectCreator, DifficultyChanger difficultyChanger )
	{
		super();
		this.particleEffectCreator = particleEffectCreator;
		this.timer = timer;
		projectileRegion = assets.get( "Projectile" );
		this.player = player;
		this.resolution = resolution;
		this.audioPlayer = audioPlayer;
		// Registered for difficulty updates; until the first one arrives, the base cooldown
		// applies.
		difficultyChanger.listeners.add( this );
		this.cooldown = COOLDOWN;

		chain = new Chain( assets.get( "Chain" ), resolution );
		shooter = new Shooter( assets.get( "Shooter" ), chain, resolution );
		projectileGroup = new Group();
				
		// Add order sets draw order: chain at the bottom, then projectiles, with the shooter on
		// top.
		addActor( chain );
		addActor( projectileGroup );
		addActor( shooter );
		
		// shootTime starts at the current time, so the first tap may fire at once.
		shootTime = timer.stateTime;
	}
	
	@Override
	public void draw( SpriteBatch spriteBatch, float parentAlpha )
	{
		super.draw( spriteBatch, parentAlpha );
	}
	
	@Override
	public void setDifficulty( float difficulty )
	{
		// E.g. difficulty 1 gives 0.56 s and difficulty 6.5 gives 0.34 s. The value reaches zero
		// at difficulty 15.
		cooldown = COOLDOWN - difficulty / 25f;
	}
	
	/**
	 * Moves without firing; used while a touch is held.
	 */
	public void move( float x )
	{
		shooter.move( x );
	}
	
	public void perform( float x )
	{
		//move the shooter to x
		shooter.move( x );
		
		//if it is time to shoot
		if( timer.stateTime >= shootTime )
		{
			//schedule the next shot
			shootTime = timer.stateTime + cooldown;
			
			// Effect sits at the shooter's horizontal centre.
			particleEffectCreator.createShotEffect( shooter.x + shooter.width / 2f, shooter.height );
			
			audioPlayer.playSound
			(
				Random.integer( 0, 1 ) == 1 ? "Shot1" : "Shot2"
			);
			
			//create a projectile & add it to the projectile group
			projectileGroup.addActor
			( 
				new Projectile
				( 
					projectileRegion,
					resolution,
					shooter.x + shooter.width / 2f,
					shooter.y + shooter.height - shooter.height / 8f,
					player,
					audioPlayer,
					particleEffectCreator
				)
			);
			
			//make the shooter and chain give buzz effect
			shooter.action( Sequence.$( MoveRelativelyBy.$( 0f, -shooter.height / 2f, 0 ), MoveRelativelyBy.$( 0f, shooter.height / 2f, cooldown ) ) );
			// Both drop by half the shooter height at once, then rise back over one cooldown. The
			// recoil ends when the next shot is allowed.
			chain.action( Sequence.$( MoveRelativelyBy.$( 0f, -shooter.height / 2f, 0 ), MoveRelativelyBy.$( 0f, shooter.height / 2f, cooldown ) ) );
		}	
	}
}
