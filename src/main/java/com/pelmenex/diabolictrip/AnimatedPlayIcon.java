/*
 * Play icon that follows the play button. It starts centred on the button's start position, rises
 * by the same distance as the button while growing from zero scale, and on exit drops back while
 * shrinking and fading. Unlike the button, it is built with rotateToLeft true.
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

public class AnimatedPlayIcon extends AnimatedScreenIcon {
    public AnimatedPlayIcon(Map<String, TextureRegion> assets, TargetResolution resolution, AudioPlayer audioPlayer, AbstractGame game, AbstractScreen screen, AnimatedPlayButton animatedPlayButton) {
        super(assets.get("PlayIcon"), resolution, audioPlayer, game, screen, true, true, animatedPlayButton);
    }

    @Override
    public void beginAnimation() {
        scaleX = 0;
        scaleY = 0;
        // Uses the button's height, so the icon rises as far as the button and ends still centred
        // on it.
        MoveBy moveAnimation = MoveBy.$(0, resolution.screenInfo.height / 2 + animatedScreenButton.height / 1.5f, 0.5f);
        moveAnimation.setInterpolator(DecelerateInterpolator.$());
        Parallel animation = Parallel.$(moveAnimation, ScaleTo.$(1, 1, 0.5f));
        animation.setCompletionListener(new OnActionCompletedToggleAnimation(this));
        action(animation);
    }

    @Override
    public void endAnimation() {
        actions.clear();
        // Undoes the rise exactly, again measured from the button's height.
        MoveBy moveAnimation = MoveBy.$(0, -resolution.screenInfo.height / 2 - animatedScreenButton.height / 1.5f, 0.5f);
        moveAnimation.setInterpolator(AccelerateInterpolator.$());
        action(Parallel.$(moveAnimation, ScaleTo.$(0, 0, 0.5f), FadeOut.$(0.5f)));
    }
}
