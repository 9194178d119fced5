/*
 * Music icon paired with the music switch button. It grows from zero scale while sliding left by
 * the button's width, and shrinks, fades and slides back on exit. Toggling the icon's switch also
 * toggles the button's switch, which in turn toggles the player's music.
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

public class AnimatedMusicIcon extends AnimatedSwitchIcon {
    public AnimatedMusicIcon(Map<String, TextureRegion> assets, TargetResolution resolution, AudioPlayer audioPlayer, AnimatedMusicButton animatedMusicButton) {
        super(assets.get("MusicIcon"), resolution, audioPlayer, true, audioPlayer.isMusicOn(), animatedMusicButton);
    }

    @Override
    public void beginAnimation() {
        scaleX = 0;
        scaleY = 0;
        // The same distance as the button's slide-in, so the icon keeps its place over the button.
        MoveBy moveAnimation = MoveBy.$(-animatedSwitchButton.width, 0, 0.5f);
        moveAnimation.setInterpolator(DecelerateInterpolator.$());
        Parallel animation = Parallel.$(moveAnimation, ScaleTo.$(1, 1, 0.5f));
        animation.setCompletionListener(new OnActionCompletedToggleAnimation(this));
        action(animation);
    }

    @Override
    public void toggleSwitch() {
        super.toggleSwitch();
        // Going through the button rather than the player keeps the button's state and the music
        // in step.
        animatedSwitchButton.toggleSwitch();
    }

    @Override
    public void endAnimation() {
        actions.clear();
        // Undoes the entry move by the button's width.
        MoveBy moveAnimation = MoveBy.$(animatedSwitchButton.width, 0, 0.5f);
        moveAnimation.setInterpolator(AccelerateInterpolator.$());
        action(Parallel.$(moveAnimation, ScaleTo.$(0, 0, 0.5f), FadeOut.$(0.5f)));
    }
}
