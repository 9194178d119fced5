/*
 * An obstacle that starts just below the screen near the player's horizontal position. It waits
 * while its indicator shows, then accelerates up to the top edge and is removed. A hit on the
 * player plays a sound, vibrates the device, stops the obstacle's movement, costs one life and
 * spawns hit and explosion effects.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.interpolators.AccelerateInterpolator;

public class Obstacle extends PickableObject {
	
	protected ObstacleIndicator obstacleIndicator;
	
	public Obstacle(TextureRegion region, TargetResolution resolution, Player player,
			GameStats gameStats, ParticleEffectCreator particleEffectCreator,
			AudioPlayer audioPlayer) {
		super(region, resolution, player, gameStats, particleEffectCreator, audioPlayer);
		
		// The range keeps at least a third of the obstacle over the player: player.x 100, player
		// width 60 and obstacle width 30 give x from 80 to 150.
		x = Random.integer((int) (player.x - width / 3 * 2), (int) (player.x + player.width - width / 3));
		
		// Clamped so that at most half the obstacle sticks out past either screen edge.
		if (x > resolution.screenInfo.width - width / 2) {
			x = resolution.screenInfo.width - width / 2;
		} else if (x < -width / 2) {
			x = -width / 2;
		}
		
		y = -player.height * 1.5f;
	}
	
	public void setup(float delay, float duration, ObstacleIndicator obstacleIndicator) {
		this.obstacleIndicator = obstacleIndicator;
		
		// When the delay ends the indicator is removed, and when the climb ends the obstacle
		// removes itself.
		Delay delayAnimation = Delay.$(delay);
		delayAnimation.setCompletionListener(new OnActionCompletedRemove(obstacleIndicator));
		MoveTo moveAnimation = MoveTo.$(x, resolution.screenInfo.height, duration);
		moveAnimation.setInterpolator(AccelerateInterpolator.$());
		moveAnimation.setCompletionListener(new OnActionCompletedRemove(this));
		
		action(Sequence.$(delayAnimation, moveAnimation));
	}

	@Override
	protected void pickUp() {
		super.pickUp();
		
		audioPlayer.playSound(Random.integer(0, 1) == 1 ? "Obstacle1" : "Obstacle2");
		
		obstacleIndicator.remove();
		Gdx.input.vibrate(20);
		
		// Clearing the actions stops the climb and leaves the obstacle where it hit.
		actions.clear();
		
		gameStats.increaseLives(-1);
		
		particleEffectCreator.createSideHitEffect(x + width / 2, y + height / 2);
		particleEffectCreator.createExplosionEffect(x + width / 2, y + height / 2);
	}

	@Override
	protected boolean isCollision() {
		return player.isCollision(new Rectangle(x, y, width, height));
	}
	
}
