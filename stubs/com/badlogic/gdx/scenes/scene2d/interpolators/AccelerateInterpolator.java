// Replaces part of the old scene2d API that the game is written against: a small working stand-in.
package com.badlogic.gdx.scenes.scene2d.interpolators;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Interpolator;

/**
 * Slow start.
 */
public class AccelerateInterpolator implements Interpolator {
    public static AccelerateInterpolator $() {
        return new AccelerateInterpolator();
    }

    @Override
    public float getInterpolation(float input) {
        return Interpolation.pow2In.apply(input);
    }

    @Override
    public Interpolator copy() {
        return $();
    }
}
