/*
 * Spawns coins through ObjectMaster and links their spacing and value to difficulty. Each spawn
 * picks either a GreaterCoin or a LesserCoin and hands them the player, stats, effects and audio
 * they need. DifficultyChanger calls setDifficulty as it rises, which narrows the gaps between
 * coins and raises the shared Score.SMALL and Score.BIG values. Shaking has no effect on coins.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Map;

public class CoinCreator extends ObjectMaster implements DifficultyListener 
{
	protected Map<String, TextureRegion> assets;
	protected Player player;
	protected GameStats gameStats;
	protected ParticleEffectCreator particleEffectCreator;
	protected AudioPlayer audioPlayer;
	
	/**
	 * The starting gaps are stored so each difficulty change divides the original values rather
	 * than ones already shrunk.
	 */
	protected float startMinDistance;
	protected float startMaxDistance;
	
	public CoinCreator( Map<String, TextureRegion> assets, TargetResolution resolution, Player player, GameStats gameStats, ParticleEffectCreator particleEffectCreator, AudioPlayer audioPlayer, DifficultyChanger difficultyChanger )
	{
		super
		( 
			resolution.screenInfo.height / 3, 
			resolution.screenInfo.height, 
			
			resolution, 
			
			assets.get( "Coin" ),
			assets.get( "Coin" )
		);
		
		this.assets = assets;
		this.player = player;
		this.gameStats = gameStats;
		this.particleEffectCreator = particleEffectCreator;
		this.audioPlayer = audioPlayer;
		difficultyChanger.listeners.add( this );
		
		startMinDistance = resolution.screenInfo.height / 3;
		startMaxDistance = resolution.screenInfo.height;
		
		// Difficulty 1 divides by 0.5, so the first gaps are two-thirds of a screen height up to
		// two screen heights, with SMALL 1 and BIG 2.
		setDifficulty( 1f );
	}
	
	
	@Override
	protected float createObject( TextureRegion region )
	{
		Coin tCoin;
		
		// Only results above 7 give a GreaterCoin; every other result gives a LesserCoin.
		if( Random.integer( 0, 10 ) > 7 )
		{
			tCoin = new GreaterCoin( assets, resolution, player, gameStats, particleEffectCreator, audioPlayer );
		}
		else
		{
			tCoin = new LesserCoin( assets, resolution, player, gameStats, particleEffectCreator, audioPlayer );
		}
		
		addActor( tCoin );
		// The coin's height is returned to ObjectMaster as the value of the new object.
		return tCoin.height;
	}

	@Override
	public void setDifficulty( float difficulty )
	{
		//shrink the allowable distances between consecutive coins and raise the coin values
		minNextObjectDistance = startMinDistance / ( difficulty / 2.0f );
		maxNextObjectDistance = startMaxDistance / ( difficulty / 2.0f );
		// Casting to int truncates. At difficulty 1.9, SMALL is 1 and BIG is (int) 3.8 = 3. These
		// are static, so the change reaches every coin made afterwards.
		Score.SMALL = ( int ) ( 1f * difficulty );
		Score.BIG = ( int ) ( 2f * difficulty );
	}
	
	/**
	 * An empty override, so coins stay still when the scene shakes.
	 */
	@Override
	public void shake( float distance )
	{
		
	}
}
