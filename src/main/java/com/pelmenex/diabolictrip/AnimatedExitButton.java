/*
 * Exit button that slides in from the left edge at mid-height while fading in, and slides and
 * fades back out on exit; a click quits the app. beginAnimation runs from the superclass
 * constructor, so width and height are already set when it runs.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.FadeIn;
import com.badlogic.gdx.scenes.scene2d.actions.FadeOut;
import com.badlogic.gdx.scenes.scene2d.actions.MoveBy;
import com.badlogic.gdx.scenes.scene2d.actions.Parallel;
import com.badlogic.gdx.scenes.scene2d.interpolators.AccelerateInterpolator;
import com.badlogic.gdx.scenes.scene2d.interpolators.DecelerateInterpolator;

import java.util.Map;

public class AnimatedExitButton extends AnimatedActionButton {
    public AnimatedExitButton(Map<String, TextureRegion> assets, TargetResolution resolution, AudioPlayer audioPlayer){
        super(assets.get("ButtonBackgroundSmall"), resolution, audioPlayer, true, true);
    }

    @Override
    public void beginAnimation() {
        x = -width;
        // The bottom edge sits one height below the middle, so the top edge lands at mid-height.
        y = resolution.screenInfo.height / 2 - height;
        color.a = 0f;
        // From x = -width, a move of 1.5 widths ends at x = width/2; with width 80 it goes from
        // -80 to 40.
        MoveBy moveAnimation = MoveBy.$(width + width / 2, 0, 0.5f);
        moveAnimation.setInterpolator(DecelerateInterpolator.$());
        Parallel animation = Parallel.$(moveAnimation, FadeIn.$(0.5f));
        // The listener sits on the whole parallel, so it fires only after both the move and the
        // fade end.
        animation.setCompletionListener(new OnActionCompletedToggleAnimation(this));
        action(animation);
    }

    @Override
    public void endAnimation() {
        // Removes the spin and any unfinished entry first. The exit then moves back 1.5 widths,
        // ending at x = -width if the entry had finished.
        actions.clear();
        MoveBy moveAnimation = MoveBy.$(-width - width / 2, 0, 0.5f);
        moveAnimation.setInterpolator(AccelerateInterpolator.$());
        action(Parallel.$(moveAnimation, FadeOut.$(0.5f)));
    }

    @Override
    public void clickAction() {
        Gdx.app.exit();
    }
}
