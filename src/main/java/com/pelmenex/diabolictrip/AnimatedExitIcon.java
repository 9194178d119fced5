/*
 * Exit icon that rides on the exit button. It starts centred on the button's start position, grows
 * from zero scale while sliding the same 1.5 button widths, and shrinks, fades and slides back on
 * exit. Both moves use the button's width, not the icon's, so the icon stays centred on the
 * button.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.FadeOut;
import com.badlogic.gdx.scenes.scene2d.actions.MoveBy;
import com.badlogic.gdx.scenes.scene2d.actions.Parallel;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.interpolators.AccelerateInterpolator;
import com.badlogic.gdx.scenes.scene2d.interpolators.DecelerateInterpolator;

import java.util.Map;

public class AnimatedExitIcon extends AnimatedActionIcon {
    public AnimatedExitIcon(Map<String, TextureRegion> assets, TargetResolution resolution, AudioPlayer audioPlayer, AnimatedExitButton animatedExitButton){
        super(assets.get("ExitIcon"), resolution, audioPlayer, true, true, animatedExitButton);
    }

    @Override
    public void beginAnimation() {
        // Zero scale hides it at the start; the origin is already at its centre, so the ScaleTo
        // grows it from the middle.
        scaleX = 0;
        scaleY = 0;
        MoveBy moveAnimation = MoveBy.$(animatedActionButton.width + animatedActionButton.width / 2, 0, 0.5f);
        moveAnimation.setInterpolator(DecelerateInterpolator.$());
        Parallel animation = Parallel.$(moveAnimation, ScaleTo.$(1, 1, 0.5f));
        animation.setCompletionListener(new OnActionCompletedToggleAnimation(this));
        action(animation);
    }

    @Override
    public void endAnimation() {
        actions.clear();
        // The exact reverse of the entry move, measured in button widths.
        MoveBy moveAnimation = MoveBy.$(-animatedActionButton.width - animatedActionButton.width / 2, 0, 0.5f);
        moveAnimation.setInterpolator(AccelerateInterpolator.$());
        action(Parallel.$(moveAnimation, ScaleTo.$(0, 0, 0.5f), FadeOut.$(0.5f)));
    }

    @Override
    public void clickAction() {
        // Same action as the button, so tapping the icon also quits.
        Gdx.app.exit();
    }
}
