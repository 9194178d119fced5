/*
 * Groups a music toggle button with its icon and forwards each animation call to both, the button
 * first. The icon is built with a reference to the same AnimatedMusicButton, and the button is
 * added first so the icon is drawn on top of it.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.Map;

public class MusicButton extends Group implements AnimatedUiElement {
	
	protected AnimatedMusicButton animatedMusicButton;
	protected AnimatedMusicIcon animatedMusicIcon;
	
	public MusicButton(Map<String, TextureRegion> assets, TargetResolution resolution,
			AudioPlayer audioPlayer, AnimatedMusicButton animatedMusicButton) {
		
		this.animatedMusicButton = animatedMusicButton;
		animatedMusicIcon = new AnimatedMusicIcon(assets, resolution, audioPlayer, animatedMusicButton);
		
		addActor(animatedMusicButton);
		addActor(animatedMusicIcon);
	}

	@Override
	public void beginAnimation() {
		animatedMusicButton.beginAnimation();
		animatedMusicIcon.beginAnimation();
	}

	@Override
	public void endAnimation() {
		animatedMusicButton.endAnimation();
		animatedMusicIcon.endAnimation();
	}

	@Override
	public void toggleAnimation() {
		animatedMusicButton.toggleAnimation();
		animatedMusicIcon.toggleAnimation();
	}
	
}
