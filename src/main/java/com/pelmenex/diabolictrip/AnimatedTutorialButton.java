/*
 * Tutorial switch button that slides in from the left edge, rotates while on, slides back out and
 * saves its state under PlayTutorial. The starting state reads PlayTutorial with a default of
 * true; gameInfo is assigned only after the superclass constructor has already run beginAnimation.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.FadeIn;
import com.badlogic.gdx.scenes.scene2d.actions.FadeOut;
import com.badlogic.gdx.scenes.scene2d.actions.MoveBy;
import com.badlogic.gdx.scenes.scene2d.actions.Parallel;
import com.badlogic.gdx.scenes.scene2d.interpolators.AccelerateInterpolator;
import com.badlogic.gdx.scenes.scene2d.interpolators.DecelerateInterpolator;

import java.util.Map;

public class AnimatedTutorialButton extends AnimatedSwitchButton {
	protected Preferences gameInfo;
	
	public AnimatedTutorialButton(Map<String, TextureRegion> assets, TargetResolution resolution,
							      AudioPlayer audioPlayer, Preferences gameInfo) {
		super(assets.get("ButtonBackgroundSmall"), resolution, audioPlayer, false, gameInfo.getBoolean("PlayTutorial", true));
		
		this.gameInfo = gameInfo;
	}

	public void beginAnimation() {
		// Starts one width left of the screen and moves right by one width, ending flush with the
		// left edge at x 0.
		x = -width;
		y = resolution.screenInfo.height / 2;
		
		color.a = 0f; // Set to transparent
		
		MoveBy moveAnimation = MoveBy.$(width, 0f, 0.5f);
		moveAnimation.setInterpolator(DecelerateInterpolator.$());
		
		Parallel animation = Parallel.$(moveAnimation, FadeIn.$(0.5f));
		animation.setCompletionListener(new OnActionCompletedToggleAnimation(this));
		
		action(animation);
	}
	
	@Override
	public void endAnimation() {
		// Actions are not cleared here, so a running rotation keeps going during the exit.
		MoveBy moveAnimation = MoveBy.$(-width, 0f, 0.5f);
		moveAnimation.setInterpolator(AccelerateInterpolator.$());
		
		action(Parallel.$(moveAnimation, FadeOut.$(0.5f)));
	}
	
	@Override
	public void toggleSwitch() {
		super.toggleSwitch();
		
		gameInfo.putBoolean("PlayTutorial", isOn);
		
		gameInfo.flush();
	}
}
