/*
 * Icon drawn over an animated action button. It is centred on the button's position at
 * construction time, and while its animation is on it pulses in scale after a random pause. The
 * isOn flag is stored inverted, as on the button, so the first toggleAnimation starts the pulse.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;
import com.badlogic.gdx.scenes.scene2d.actions.Forever;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;

public abstract class AnimatedActionIcon extends ActionButton implements AnimatedUiElement {
    protected boolean isOn;
    protected boolean rotateToLeft;
    protected AnimatedActionButton animatedActionButton;

    public AnimatedActionIcon(TextureRegion assetsRegion, TargetResolution resolution, AudioPlayer audioPlayer, boolean rotateToLeft, boolean isOn, AnimatedActionButton animatedActionButton){
        super(assetsRegion, resolution, audioPlayer);
        this.isOn = !isOn;
        this.rotateToLeft = rotateToLeft;
        this.animatedActionButton = animatedActionButton;
        // Centres the icon on the button: with the button at x 100 and width 80 and the icon width
        // 40, x = 100 + 40 - 20 = 120.
        x = animatedActionButton.x + animatedActionButton.width / 2 - width / 2;
        y = animatedActionButton.y + animatedActionButton.height / 2 - height / 2;
        originX = width / 2;
        originY = height / 2;
        beginAnimation();
    }

    @Override
    public void toggleAnimation() {
        if(isOn){
            actions.clear();
        }
        else {
            // Each loop waits a delay from Random.floatingPoint, then shrinks to 0.8, overshoots
            // to 1.2 and settles at 1, taking 0.4 s in all.
            action(Forever.$(Sequence.$(
                    Delay.$(Random.floatingPoint(10, 20, 10)),
                    ScaleTo.$(0.8f, 0.8f, 0.2f),
                    ScaleTo.$(1.2f, 1.2f, 0.1f), ScaleTo.$(1f, 1f, 0.1f)
            )));
        }
        isOn = !isOn;
    }
}
