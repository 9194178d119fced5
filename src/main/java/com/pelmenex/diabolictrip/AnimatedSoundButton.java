/*
 * Sound switch button that slides in from the right edge, rotates while on and slides back out;
 * each toggle also flips the sound setting in AudioPlayer. beginAnimation runs from the superclass
 * constructor while the audioPlayer field declared here is still null, so it may only use
 * inherited state.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.FadeIn;
import com.badlogic.gdx.scenes.scene2d.actions.FadeOut;
import com.badlogic.gdx.scenes.scene2d.actions.MoveBy;
import com.badlogic.gdx.scenes.scene2d.actions.Parallel;
import com.badlogic.gdx.scenes.scene2d.interpolators.AccelerateInterpolator;
import com.badlogic.gdx.scenes.scene2d.interpolators.DecelerateInterpolator;

import java.util.Map;

public class AnimatedSoundButton extends AnimatedSwitchButton {
	protected AudioPlayer audioPlayer;
	
	public AnimatedSoundButton(Map<String, TextureRegion> assets, TargetResolution resolution,
							    AudioPlayer audioPlayer) {
		super(assets.get("ButtonBackgroundSmall"), resolution, audioPlayer, false, audioPlayer.isSoundOn());
		
		this.audioPlayer = audioPlayer;
	}

	public void beginAnimation() {
		x = resolution.screenInfo.width;
		y = resolution.screenInfo.height / 2 - height;
		
		color.a = 0f;
		
		// Slides left by one and a half widths: with a screen width of 800 and a button width of
		// 100 it ends at x 650.
		MoveBy moveAnimation = MoveBy.$(-width - width / 2f, 0f, 0.5f);
		moveAnimation.setInterpolator(DecelerateInterpolator.$());
		
		Parallel animation = Parallel.$(moveAnimation, FadeIn.$(0.5f));
		animation.setCompletionListener(new OnActionCompletedToggleAnimation(this));
			
		action(animation);
	}
	
	@Override
	public void endAnimation() {
		// Clearing first stops the rotation loop, so the button exits without spinning.
		actions.clear();

		MoveBy moveAnimation = MoveBy.$(width + width / 2f, 0f, 0.5f);
		moveAnimation.setInterpolator(AccelerateInterpolator.$());
		
		action(Parallel.$(moveAnimation, FadeOut.$(0.5f)));
	}
	
	@Override
	public void toggleSwitch() {
		super.toggleSwitch();
		
		audioPlayer.toggleSound();
	}
}
