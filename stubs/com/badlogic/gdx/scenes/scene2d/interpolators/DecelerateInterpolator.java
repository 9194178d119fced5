// Replaces part of the old scene2d API that the game is written against: a small working stand-in.
package com.badlogic.gdx.scenes.scene2d.interpolators;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Interpolator;

/**
 * Slow end.
 */
public class DecelerateInterpolator implements Interpolator {
    public static DecelerateInterpolator $() {
        return new DecelerateInterpolator();
    }

    @Override
    public float getInterpolation(float input) {
        return Interpolation.pow2Out.apply(input);
    }

    @Override
    public Interpolator copy() {
        return $();
    }
}
