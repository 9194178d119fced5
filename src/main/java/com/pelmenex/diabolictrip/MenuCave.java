/*
 * Oversized cave image that rises from below the screen, sways around its centre forever, and
 * drops back down when ended.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;
import com.badlogic.gdx.scenes.scene2d.actions.Forever;
import com.badlogic.gdx.scenes.scene2d.actions.MoveBy;
import com.badlogic.gdx.scenes.scene2d.actions.RotateBy;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.interpolators.AccelerateInterpolator;
import com.badlogic.gdx.scenes.scene2d.interpolators.DecelerateInterpolator;

import java.util.Map;

public class MenuCave extends ScaledImage implements AnimatedUiElement {
	public MenuCave(Map<String, TextureRegion> assets, TargetResolution resolution) {
		super(assets.get("Cave"), resolution);
		
		// Ten percent wider than the screen, with height 0.95 of that width. Centring makes it
		// overhang both sides equally.
		width = resolution.screenInfo.width * 1.1f;
		height = width * 0.95f;
		x = resolution.screenInfo.width/2 - width/2;
		y = -height;
		
		beginAnimation();
		toggleAnimation();
	}
	
	public void beginAnimation() {	
		// Starting from y = -height, a rise of three quarters of its height leaves it at
		// -height/4, with its bottom quarter off screen. The rise begins after a 0.2 s delay.
		MoveBy moveAnimation = MoveBy.$(0, height/4*3, 0.5f);
		moveAnimation.setInterpolator(DecelerateInterpolator.$());
		action(Delay.$(moveAnimation, 0.2f));
	}

	public void toggleAnimation() {
		originX = width/2;
		originY = height/2;

		RotateBy rotateToLeft = RotateBy.$(5, 0.5f);
		RotateBy rotateToRight = RotateBy.$(-10, 1.0f);
		rotateToRight.setInterpolator(AccelerateInterpolator.$());

		// Each loop rotates +5, then -10, then +5 degrees, for a net rotation of zero, so the sway
		// never drifts. The same left rotation object appears twice in the sequence.
		action(Forever.$(Sequence.$(rotateToLeft, rotateToRight, rotateToLeft)));
	}
	
	public void endAnimation() {
		// Clearing stops the endless sway and any pending rise, so the 0.3 s drop runs alone,
		// reversing the rise distance.
		actions.clear();
		
		MoveBy moveAnimation = MoveBy.$(0, -height/4*3, 0.3f);
		moveAnimation.setInterpolator(AccelerateInterpolator.$());
		action(moveAnimation);
	}
}
