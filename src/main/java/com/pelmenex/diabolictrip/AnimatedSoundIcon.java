/*
 * Sound icon that rides on an AnimatedSoundButton: it mirrors the button's entry and exit moves
 * and drives the button when tapped. Tapping flips the icon's own switch and pulse, then calls the
 * button's toggleSwitch, which flips the rotation and the sound setting.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.FadeOut;
import com.badlogic.gdx.scenes.scene2d.actions.MoveBy;
import com.badlogic.gdx.scenes.scene2d.actions.Parallel;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.interpolators.AccelerateInterpolator;
import com.badlogic.gdx.scenes.scene2d.interpolators.DecelerateInterpolator;

import java.util.Map;

public class AnimatedSoundIcon extends AnimatedSwitchIcon {
	public AnimatedSoundIcon(Map<String, TextureRegion> assets, TargetResolution resolution, 
							  AudioPlayer audioPlayer, AnimatedSoundButton parentButton) {
		super(assets.get("SoundIcon"), resolution, audioPlayer, true, audioPlayer.isSoundOn(), parentButton);
	}

	public void beginAnimation() {
		scaleX = 0f;
		scaleY = 0f;
		
		// Same distance, duration and interpolator as the button's entry, so the icon, centered on
		// the button's starting position by the superclass constructor, stays centered while both
		// move; it also grows from zero scale.
		MoveBy moveAnimation = MoveBy.$(-animatedSwitchButton.width - animatedSwitchButton.width / 2f, 0f, 0.5f);
		moveAnimation.setInterpolator(DecelerateInterpolator.$());
		
		Parallel animation = Parallel.$(moveAnimation, ScaleTo.$(1f, 1f, 0.5f));
		animation.setCompletionListener(new OnActionCompletedToggleAnimation(this));
		
		action(animation);
	}
	
	@Override
	public void toggleSwitch() {
		super.toggleSwitch();
		
		animatedSwitchButton.toggleSwitch();
	}
	
	@Override
	public void endAnimation() {
		actions.clear();
		
		MoveBy moveAnimation = MoveBy.$(animatedSwitchButton.width + animatedSwitchButton.width / 2f, 0f, 0.5f);
		moveAnimation.setInterpolator(AccelerateInterpolator.$());
		
		action(Parallel.$(moveAnimation, ScaleTo.$(0f, 0f, 0.5f), FadeOut.$(0.5f)));
	}
}
