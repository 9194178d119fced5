/*
 * Screen button that spins forever around its centre while its animation is on, and stops when the
 * animation is toggled off.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Forever;
import com.badlogic.gdx.scenes.scene2d.actions.RotateBy;

public abstract class AnimatedScreenButton extends ScreenButton implements AnimatedUiElement {
    protected boolean isOn;
    protected boolean rotateToLeft;

    public AnimatedScreenButton(TextureRegion assetsRegion, TargetResolution resolution, AudioPlayer audioPlayer, AbstractGame game, AbstractScreen screen, boolean rotateToLeft, boolean isOn){
        super(assetsRegion, resolution, audioPlayer, game, screen);
        // Inverted so that, with isOn true, the first toggleAnimation starts the rotation.
        this.isOn = !isOn;
        this.rotateToLeft = rotateToLeft;
        originX = width / 2;
        originY = height / 2;
        // Called from the constructor, so a subclass's beginAnimation runs before that subclass's
        // own fields are assigned.
        beginAnimation();
    }

    @Override
    public void toggleAnimation() {
        if(isOn){
            // Removes every action on the button, including an unfinished slide.
            actions.clear();
        }
        else {
            action(Forever.$(RotateBy.$(rotateToLeft? 30f: -30f, 0.3f)));
        }
        isOn = !isOn;
    }
}
