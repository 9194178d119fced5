/*
 * Action button that spins forever around its centre while its animation is on, and stops when the
 * animation is toggled off.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Forever;
import com.badlogic.gdx.scenes.scene2d.actions.RotateBy;

public abstract class AnimatedActionButton extends ActionButton implements AnimatedUiElement {
    protected boolean isOn;
    protected boolean rotateToLeft;


    public AnimatedActionButton(TextureRegion assetsRegion, TargetResolution resolution, AudioPlayer audioPlayer, boolean rotateToLeft, boolean isOn){
        super(assetsRegion, resolution, audioPlayer);
        // Stored inverted: with isOn true the flag starts false, so the first toggleAnimation adds
        // the rotation.
        this.isOn = !isOn;
        this.rotateToLeft = rotateToLeft;
        originX = width / 2;
        originY = height / 2;
        beginAnimation();
    }

    @Override
    public void toggleAnimation() {
        if(isOn){
            // Clears every action, including an unfinished entry or exit move.
            actions.clear();
        }
        else {
            // 30 degrees per 0.3 s, or 100 degrees a second; positive when rotating left.
            action(Forever.$(RotateBy.$(rotateToLeft? 30: -30, 0.3f)));
        }
        isOn = !isOn;
    }
}
