/*
 * Icon centered over an AnimatedScreenButton that, while on, pulses in scale on an endless loop.
 * The constructor places it from the button's position and size, pivots it on its center and then
 * runs the subclass beginAnimation; toggleAnimation starts or clears the loop and flips isOn.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;
import com.badlogic.gdx.scenes.scene2d.actions.Forever;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;

public abstract class AnimatedScreenIcon extends ScreenButton implements AnimatedUiElement {
	protected boolean rotateToLeft;
	protected boolean isOn;
	
	protected AnimatedScreenButton animatedScreenButton;
	
	public AnimatedScreenIcon(TextureRegion textureRegion, TargetResolution resolution, 
							  AudioPlayer audioPlayer, AbstractGame game, AbstractScreen currentScreen, boolean rotateToLeft, 
							  boolean isOn, AnimatedScreenButton animatedScreenButton) {
		super(textureRegion, resolution, audioPlayer, game, currentScreen);
		
		// Stored inverted because toggleAnimation branches on the old value and then flips it:
		// passing true stores false, so the next toggleAnimation starts the pulse and leaves isOn
		// true.
		this.isOn = !isOn;
		
		this.rotateToLeft = rotateToLeft;
		
		this.animatedScreenButton = animatedScreenButton;
		
		x = this.animatedScreenButton.x + this.animatedScreenButton.width / 2f - width / 2f;
		y = this.animatedScreenButton.y + this.animatedScreenButton.height / 2f - height / 2f;
		
		originX = width / 2f;
		originY = height / 2f;
		
		beginAnimation();
	}
	
	public void toggleAnimation() {
		if (isOn) {
			actions.clear();
		} else {
			action(
				Forever.$(
					Sequence.$(
						Delay.$(
							Random.floatingPoint(10, 20, 10)
						),
						ScaleTo.$(0.8f, 0.8f, 0.2f),
						ScaleTo.$(1.2f, 1.2f, 0.1f),
						ScaleTo.$(1f, 1f, 0.1f)
					)
				)
			);
		}
		
		isOn = !isOn;
	}
}
