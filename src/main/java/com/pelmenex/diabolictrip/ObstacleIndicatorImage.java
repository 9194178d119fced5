/*
 * A warning arrow that drops in from the top edge, shrinking from 10 times to 1.2 times its size
 * while fading in. It ends one height below the touch or pointer height and then blinks forever.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.FadeIn;
import com.badlogic.gdx.scenes.scene2d.actions.FadeOut;
import com.badlogic.gdx.scenes.scene2d.actions.Forever;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.badlogic.gdx.scenes.scene2d.actions.Parallel;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;

import java.util.Map;

public class ObstacleIndicatorImage extends ScaledImage {

	public ObstacleIndicatorImage(Map<String, TextureRegion> assets, TargetResolution resolution, float x) {
		super(assets.get("ObstacleIndicator"), resolution);
		
		originX = width / 2;
		originY = height / 2;
		this.x = x - width / 2;
		y = resolution.screenInfo.height;
		color.a = 0;
		scaleX = 10;
		scaleY = 10;
		
		// The input y is flipped to stage y, then clamped between alignment minus Player.maxHeight
		// minus a third of the height, and alignment minus the height.
		float moveY = resolution.screenInfo.height - Gdx.input.getY(); 
		
		if (moveY > GameScreen.alignment - height) {
			moveY = GameScreen.alignment - height;
		}
		else if (moveY < GameScreen.alignment - Player.maxHeight - height / 3) {
			moveY = GameScreen.alignment - Player.maxHeight - height / 3;
		}
		
		// Each blink is 0.8 seconds of fading out and 0.2 of fading in, repeating until the
		// indicator is removed.
		action(Sequence.$(
				Parallel.$(
						FadeIn.$(0.3f),
						ScaleTo.$(1.2f, 1.2f, 0.5f),
						MoveTo.$(this.x, moveY - height, 0.5f)
						),
				Forever.$(Sequence.$(
						FadeOut.$(0.8f),
						FadeIn.$(0.2f)
						))
				)
				);
	}
	
}
