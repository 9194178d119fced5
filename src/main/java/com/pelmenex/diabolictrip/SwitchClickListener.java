/*
 * On a click, runs the inherited button click handling, which is built with the key SwitchClick.
 * It then flips the state of its switch button, so that handling happens before the flip.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class SwitchClickListener extends ButtonClickListener {
	protected SwitchButton switchButton;
	
	public SwitchClickListener(AudioPlayer audioPlayer, SwitchButton switchButton) {
		super(audioPlayer, "SwitchClick");
		this.switchButton = switchButton;
	}
	
	@Override
	public void click(Actor actor, float x, float y) {
		super.click(actor, x, y);
		
		this.switchButton.toggleSwitch();
	}
}
