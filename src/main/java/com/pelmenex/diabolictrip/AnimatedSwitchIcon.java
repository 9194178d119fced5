/*
 * Base for icons centered over an AnimatedSwitchButton that pulse in scale while on. parentButton
 * is stored before beginAnimation runs because subclasses move relative to its width; toggleSwitch
 * toggles the switch and then starts or clears the pulse loop.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;
import com.badlogic.gdx.scenes.scene2d.actions.Forever;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;

public abstract class AnimatedSwitchIcon extends SwitchButton implements AnimatedUiElement {
	protected boolean rotateToLeft;
	protected boolean isOn;
	
	protected AnimatedSwitchButton animatedSwitchButton;
	
	public AnimatedSwitchIcon(TextureRegion textureRegion, TargetResolution resolution, 
							  AudioPlayer audioPlayer, boolean rotateToLeft, 
							  boolean isOn, AnimatedSwitchButton parentButton) {
		super(textureRegion, resolution, audioPlayer);
		
		this.isOn = !isOn;
		
		this.rotateToLeft = rotateToLeft;
		
		this.animatedSwitchButton = parentButton;
		
		x = animatedSwitchButton.x + animatedSwitchButton.width / 2f - width / 2f;
		y = animatedSwitchButton.y + animatedSwitchButton.height / 2f - height / 2f;
		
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
	
	@Override
	public void toggleSwitch() {
		super.toggleSwitch();
		
		toggleAnimation();
	}
}
