/*
 * Combines a tutorial button and its icon into one actor and forwards each animation call to both,
 * button first. The caller supplies the button. The icon is built here from the assets, the same
 * button instance and the gameInfo preferences.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.Map;

public class TutorialButton extends Group implements AnimatedUiElement{
	protected AnimatedTutorialButton animatedTutorialButton;
	protected AnimatedTutorialIcon animatedTutorialIcon;
	
	public TutorialButton(Map<String, TextureRegion> assets, TargetResolution targetResolution, AudioPlayer audioPlayer, AnimatedTutorialButton animatedTutorialButton, Preferences gameInfo) {
		this.animatedTutorialButton  = animatedTutorialButton;
		this.animatedTutorialIcon = new AnimatedTutorialIcon(assets, targetResolution, audioPlayer, animatedTutorialButton, gameInfo);
		// Group children draw in the order they are added, so the icon is drawn over the button.
		addActor(this.animatedTutorialButton);
		addActor(this.animatedTutorialIcon);
	}

	@Override
	public void beginAnimation() {
		animatedTutorialButton.beginAnimation();
		animatedTutorialIcon.beginAnimation();
	}

	@Override
	public void endAnimation() {
		animatedTutorialButton.endAnimation();
		animatedTutorialIcon.endAnimation();
	}

	@Override
	public void toggleAnimation() {
		animatedTutorialButton.toggleAnimation();
		animatedTutorialIcon.toggleAnimation();
	}
}
