/*
 * Scaled button whose listener does the shared click handling and then runs the subclass's
 * clickAction.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public abstract class ActionButton extends ScaledButton {
    public ActionButton(TextureRegion assetsRegion, TargetResolution resolution, AudioPlayer audioPlayer){
        super(assetsRegion, resolution);
        setClickListener(new ActionButtonClickListener(audioPlayer, this));
    }

    public abstract void clickAction();
}
