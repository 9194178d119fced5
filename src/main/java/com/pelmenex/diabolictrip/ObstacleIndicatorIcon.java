/*
 * A warning icon that appears at the top edge, fades in while sliding down to the height of the
 * current touch or pointer, then blinks forever. Its target height is clamped by the same rule as
 * the arrow image, using the arrow height passed in.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.FadeIn;
import com.badlogic.gdx.scenes.scene2d.actions.FadeOut;
import com.badlogic.gdx.scenes.scene2d.actions.Forever;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.badlogic.gdx.scenes.scene2d.actions.Parallel;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;

import java.util.Map;

public class ObstacleIndicatorIcon extends ScaledImage {

	public ObstacleIndicatorIcon(Map<String, TextureRegion> assets, TargetResolution resolution, float x,
			float arrowHeight) {
		super(assets.get("Obstacle"), resolution);
		
		originX = width / 2;
		originY = height / 2;
		this.x = x - width / 2;
		y = resolution.screenInfo.height;
		color.a = 0;
		scaleX = 0.7f;
		scaleY = 0.7f;
		
		// Input y counts from the top, so subtracting it from the screen height gives the stage y.
		// The result is then kept between alignment minus Player.maxHeight minus a third of the
		// arrow height, and alignment minus the arrow height.
		float moveY = resolution.screenInfo.height - Gdx.input.getY(); 
		
		if (moveY > GameScreen.alignment - arrowHeight) {
			moveY = GameScreen.alignment - arrowHeight;
		}
		else if (moveY < GameScreen.alignment - Player.maxHeight - arrowHeight / 3) {
			moveY = GameScreen.alignment - Player.maxHeight - arrowHeight / 3;
		}
		
		action(Sequence.$(
				Parallel.$(
						FadeIn.$(0.5f),
						MoveTo.$(this.x, moveY, 0.5f)
						),
				Forever.$(Sequence.$(
						FadeOut.$(0.8f),
						FadeIn.$(0.2f)
						))
				)
				);
	}
	
}
