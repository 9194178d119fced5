/*
 * Image of a rock at a random size, placed at a random x fully inside the screen width and at the
 * screen height. It bobs forever, moving 70 scaled units down and then back up, one second each
 * way.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Forever;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;

public class Rock extends ScaledImage {
    public Rock(TextureRegion region, TargetResolution resolution) {
        super(region, resolution);

        float scale = Random.floatingPoint(60, 100, 100);

        this.width *= scale;
        this.height *= scale;

        // The upper bound is the screen width minus the scaled rock width, so the rock never
        // sticks out on the right.
        this.x = Random.integer(0, (int)(resolution.screenInfo.width - this.width));
        // The bottom edge sits on the top of the screen.
        this.y = resolution.screenInfo.height;

        action(Forever.$(Sequence.$(MoveRelativelyBy.$(0, Math.round(-70 * resolution.numberScaler), 1),
                MoveRelativelyBy.$(0, Math.round(70 * resolution.numberScaler), 1))));
    }
}
