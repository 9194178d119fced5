/*
 * Base for switch buttons that spin about their center while on. The constructor pivots on the
 * center and runs the subclass beginAnimation; each toggleSwitch toggles the switch and then
 * starts or stops the spin.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Forever;
import com.badlogic.gdx.scenes.scene2d.actions.RotateBy;

public abstract class AnimatedSwitchButton extends SwitchButton implements AnimatedUiElement {
	protected boolean rotateToLeft;
	protected boolean isOn;
	
	public AnimatedSwitchButton(TextureRegion textureRegion, TargetResolution resolution, 
							 	 AudioPlayer audioPlayer, boolean rotateToLeft, 
								 boolean isOn) {
		super(textureRegion, resolution, audioPlayer);

		this.isOn = !isOn;
		
		this.rotateToLeft = rotateToLeft;
				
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
					RotateBy.$(
						rotateToLeft ? 30f : -30f, 0.3f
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
