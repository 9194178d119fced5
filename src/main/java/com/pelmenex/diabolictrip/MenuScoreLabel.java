/*
 * Shows the stored best score as "Best: N", read from the "Highscore" preference with 0 as the
 * default. After a 0.4 s delay it rises from below the screen while fading in, with a completion
 * listener attached to the rise. It bobs via toggleAnimation, and endAnimation sinks it and fades
 * it out.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;
import com.badlogic.gdx.scenes.scene2d.actions.FadeIn;
import com.badlogic.gdx.scenes.scene2d.actions.FadeOut;
import com.badlogic.gdx.scenes.scene2d.actions.Forever;
import com.badlogic.gdx.scenes.scene2d.actions.MoveBy;
import com.badlogic.gdx.scenes.scene2d.actions.Parallel;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.interpolators.AccelerateInterpolator;
import com.badlogic.gdx.scenes.scene2d.interpolators.DecelerateInterpolator;

public class MenuScoreLabel extends SizedLabel implements AnimatedUiElement {
	protected TargetResolution resolution;

	public MenuScoreLabel(FontStyle fontStyle, Preferences gameInfo, TargetResolution resolution) {
		super("Best: " + gameInfo.getInteger("Highscore", 0), fontStyle);
		
		this.resolution = resolution;
		
		beginAnimation();
	}
	
	public void beginAnimation() {
		color.a = 0;
		
		x = (resolution.screenInfo.width / 2) - width / 2;
		y = -height;

		// Moving up 2 × height from y = -height lands the label at y = height, one label-height
		// above the bottom.
		MoveBy moveAnimation = MoveBy.$(0, height*2, 0.3f);
		moveAnimation.setInterpolator(DecelerateInterpolator.$());
		moveAnimation.setCompletionListener(new OnActionCompletedToggleAnimation(this));
		
		action(Delay.$(Parallel.$(moveAnimation, FadeIn.$(0.3f)), 0.4f));
	}
	
	public void endAnimation() {
		// Clearing stops the endless bob, so the sink starts from wherever the bob left the label
		// and moves down exactly 2 × height.
		actions.clear();
		
		MoveBy moveAnimation = MoveBy.$(0, -height*2, 0.3f);
		moveAnimation.setInterpolator(AccelerateInterpolator.$());
		
		action(Parallel.$(moveAnimation, FadeOut.$(0.3f)));
	}
	
	public void toggleAnimation() {
		// Each loop moves up height/10, down height/5, then up height/10. The net movement is
		// zero, so the label bobs around its resting y without drifting.
		action(Forever.$(Sequence.$(MoveBy.$(0, height/10, 0.5f), MoveBy.$(0, -height/5, 1f), MoveBy.$(0, height/10, 0.5f))));
	}
}
