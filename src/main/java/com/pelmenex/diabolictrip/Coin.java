/*
 * A pickable coin that pulses while it is in play. On pick-up it grows and fades out, then removes
 * itself; it also adds its score value to gameStats, plays one of two coin sounds and spawns a
 * coin particle effect at its centre.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.FadeOut;
import com.badlogic.gdx.scenes.scene2d.actions.Forever;
import com.badlogic.gdx.scenes.scene2d.actions.Parallel;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;

public class Coin extends PickableObject 
{
	/**
	 * The points added to gameStats on pick-up; it is fixed when the coin is built.
	 */
	protected int scoreValue;
	
	public Coin( 
			TextureRegion region, 
			TargetResolution resolution, 
			Player player, 
			GameStats gameStats, 
			ParticleEffectCreator particleEffectCreator,
			int scoreValue,
			AudioPlayer audioPlayer
		)
	{
		super( region, resolution, player, gameStats, particleEffectCreator, audioPlayer );
		
		this.scoreValue = scoreValue;
		
		// Squeezes scaleX to half and back, 0.6 s each way, forever, while scaleY stays at 1.
		action( Forever.$( Sequence.$( ScaleTo.$( 0.5f, 1f, 0.6f ), ScaleTo.$( 1f, 1f, 0.6f ) ) ) );
	}
	
	@Override
	protected void pickUp()
	{
		//make the coin hide
		Parallel animation = Parallel.$( ScaleTo.$( 3f, 3f, 0.5f ), FadeOut.$( 0.5f ) );
		// The coin is removed from its parent only after the 0.5 s grow-and-fade ends, so the
		// animation can play out.
		animation.setCompletionListener( new OnActionCompletedRemove( this ) );
		action( animation );
		gameStats.increaseScore( scoreValue );
		
		audioPlayer.playSound
		( 
			Random.integer( 0, 1 ) == 1 ? "Coin1" : "Coin2", 
			.3f 
		);
		
		// The effect is placed at the coin's centre, found from its lower-left position plus half
		// its size.
		particleEffectCreator.createCoinEffect( x + width / 2f, y + height / 2f );
	}
}
