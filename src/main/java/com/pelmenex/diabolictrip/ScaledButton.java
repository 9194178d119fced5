/*
 * Image scaled by the graphics factor that can act as a button; the second constructor also
 * attaches the given click listener.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

public class ScaledButton extends ScaledImage {
    public ScaledButton(TextureRegion region, TargetResolution resolution) {
        super(region, resolution);
    }

    public ScaledButton(TextureRegion region, TargetResolution resolution, ClickListener clickListener) {
        super(region, resolution);
        setClickListener(clickListener);
    }
}
