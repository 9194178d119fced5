/*
 * Base for on/off buttons. The state starts true, and a SwitchClickListener flips it through
 * toggleSwitch on each click.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public abstract class SwitchButton extends ScaledButton {
	protected boolean state;
	
	public SwitchButton(TextureRegion initialTextureRegion, TargetResolution targetResolution, AudioPlayer audioPlayer) {
		super(initialTextureRegion, targetResolution);
		this.state = true;
		this.setClickListener(new SwitchClickListener(audioPlayer, this));
	}
	
	public void toggleSwitch() {
		state = !state;
	}
}
