/*
 * Combines a sound button and its icon into one actor and forwards each animation call to both,
 * button first. The caller supplies the button, while the icon is built here from the shared
 * assets and receives the same button instance.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.Map;

public class SoundButton extends Group implements AnimatedUiElement {
	protected AnimatedSoundButton animatedSoundButton;
	protected AnimatedSoundIcon animatedSoundIcon;
	
	public SoundButton(Map<String, TextureRegion> assets, TargetResolution targetResolution, AudioPlayer audioPlayer, AnimatedSoundButton animatedSoundButton) {
		this.animatedSoundButton = animatedSoundButton;
		this.animatedSoundIcon = new AnimatedSoundIcon(assets, targetResolution, audioPlayer, animatedSoundButton);
		// Children are drawn in the order they are added, so the icon is drawn on top of the
		// button.
		addActor(this.animatedSoundButton);
		addActor(this.animatedSoundIcon);
	}

	@Override
	public void beginAnimation() {
		animatedSoundButton.beginAnimation();
		animatedSoundIcon.beginAnimation();
	}

	@Override
	public void endAnimation() {
		animatedSoundButton.endAnimation();
		animatedSoundIcon.endAnimation();
	}

	@Override
	public void toggleAnimation() {
		animatedSoundButton.toggleAnimation();
		animatedSoundIcon.toggleAnimation();
	}
}
