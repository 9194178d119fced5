/*
 * Music on/off switch button that slides in from the right edge at mid-height while fading in, and
 * slides and fades back out on exit. Its starting state comes from the audio player. Each toggle
 * of the switch also toggles the player's music.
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

public class AnimatedMusicButton extends AnimatedSwitchButton {
    protected AudioPlayer audioPlayer;

    public AnimatedMusicButton(Map<String, TextureRegion> assets, TargetResolution resolution, AudioPlayer audioPlayer) {
        super(assets.get("ButtonBackgroundSmall"), resolution, audioPlayer, true, audioPlayer.isMusicOn());
        this.audioPlayer = audioPlayer;
    }

    @Override
    public void beginAnimation() {
        // Starts with its left edge on the right screen edge; moving by -width leaves it flush
        // with that edge, so with screen 800 and width 80, x goes from 800 to 720.
        x = resolution.screenInfo.width;
        // The bottom edge is at mid-height, so it sits just above the exit button, whose top edge
        // is at mid-height.
        y = resolution.screenInfo.height / 2;
        color.a = 0f;
        MoveBy moveAnimation = MoveBy.$(-width, 0, 0.5f);
        moveAnimation.setInterpolator(DecelerateInterpolator.$());
        Parallel animation = Parallel.$(moveAnimation, FadeIn.$(0.5f));
        animation.setCompletionListener(new OnActionCompletedToggleAnimation(this));
        action(animation);
    }

    @Override
    public void endAnimation() {
        actions.clear();
        // Moves back exactly one width, so after a finished entry it ends just past the right
        // edge.
        MoveBy moveAnimation = MoveBy.$(width, 0, 0.5f);
        moveAnimation.setInterpolator(AccelerateInterpolator.$());
        action(Parallel.$(moveAnimation, FadeOut.$(0.5f)));
    }

    @Override
    public void toggleSwitch() {
        // The base switch state changes first, then the player's music follows.
        super.toggleSwitch();
        audioPlayer.toggleMusic();
    }
}
