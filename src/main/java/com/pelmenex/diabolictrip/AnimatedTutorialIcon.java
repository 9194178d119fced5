/*
 * Tutorial icon riding on an AnimatedTutorialButton, with PlayTutorial (default true) as its
 * starting state. Tapping toggles the icon's switch and pulse, then the button's toggleSwitch,
 * which rotates the button and writes PlayTutorial.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.FadeOut;
import com.badlogic.gdx.scenes.scene2d.actions.MoveBy;
import com.badlogic.gdx.scenes.scene2d.actions.Parallel;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.interpolators.AccelerateInterpolator;
import com.badlogic.gdx.scenes.scene2d.interpolators.DecelerateInterpolator;

import java.util.Map;

public class AnimatedTutorialIcon extends AnimatedSwitchIcon {
	public AnimatedTutorialIcon(Map<String, TextureRegion> assets, TargetResolution resolution, 
							 	 AudioPlayer audioPlayer, AnimatedTutorialButton parentButton, Preferences gameInfo) {
		super(assets.get("TutorialIcon"), resolution, audioPlayer, true, gameInfo.getBoolean("PlayTutorial", true), parentButton);
	}

	public void beginAnimation() {
		scaleX = 0f;
		scaleY = 0f;
		
		// Moves right by one button width in 0.5 s with the same interpolator as the button's
		// entry, so it stays centered on the button while growing from zero scale.
		MoveBy moveAnimation = MoveBy.$(animatedSwitchButton.width, 0, 0.5f);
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
		
		// Mirrors the button's exit move; unlike the button, this clears its own actions first,
		// which ends the pulse loop.
		MoveBy moveAnimation = MoveBy.$(-animatedSwitchButton.width, 0, 0.5f);
		moveAnimation.setInterpolator(AccelerateInterpolator.$());
		
		action(Parallel.$(moveAnimation, ScaleTo.$(0f, 0f, 0.5f), FadeOut.$(0.5f)));
	}
}
