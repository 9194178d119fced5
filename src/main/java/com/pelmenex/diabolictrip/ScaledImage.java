/*
 * Image whose size is its region's size multiplied by the resolution's graphicsScaler.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ScaledImage extends Image {
    protected TargetResolution resolution;

    public ScaledImage(TextureRegion region, TargetResolution resolution) {
        super(region);
        this.resolution = resolution;
        this.width *= resolution.graphicsScaler;
        this.height *= resolution.graphicsScaler;
    }

    /**
     * Recomputes from the region, not the current size, so repeated calls don't compound and any
     * extra scaling such as Rock's is undone.
     */
    protected void scaleImage() {
        this.width = this.getRegion().getRegionWidth() * resolution.graphicsScaler;
        this.height = this.getRegion().getRegionHeight() * resolution.graphicsScaler;
    }
}
