/*
 * Large play button that rises from below the screen to a little above the centre while fading in,
 * and drops back and fades out on exit; as a screen button it holds the game and the target
 * screen.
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

public class AnimatedPlayButton extends AnimatedScreenButton {
    public AnimatedPlayButton(Map<String, TextureRegion> assets, TargetResolution resolution, AudioPlayer audioPlayer, AbstractGame game, AbstractScreen screen){
        // rotateToLeft is false, so its spin is clockwise, the opposite way from the exit and
        // music buttons.
        super(assets.get("ButtonBackgroundBig"), resolution, audioPlayer, game, screen, false, true);
    }

    @Override
    public void beginAnimation() {
        // Centred horizontally.
        x = resolution.screenInfo.width / 2 - width / 2;
        y = -height;
        color.a = 0f;
        // From y = -height, the move ends with the bottom edge at screenHeight/2 - height/3; with
        // screen 480 and height 150, y goes from -150 to 190.
        MoveBy moveAnimation = MoveBy.$(0, resolution.screenInfo.height / 2 + height / 1.5f, 0.5f);
        moveAnimation.setInterpolator(DecelerateInterpolator.$());
        Parallel animation = Parallel.$(moveAnimation, FadeIn.$(0.5f));
        animation.setCompletionListener(new OnActionCompletedToggleAnimation(this));
        action(animation);
    }

    @Override
    public void endAnimation() {
        actions.clear();
        // The exact reverse of the entry move.
        MoveBy moveAnimation = MoveBy.$(0, -resolution.screenInfo.height / 2 - height / 1.5f, 0.5f);
        moveAnimation.setInterpolator(AccelerateInterpolator.$());
        action(Parallel.$(moveAnimation, FadeOut.$(0.5f)));
    }
}
