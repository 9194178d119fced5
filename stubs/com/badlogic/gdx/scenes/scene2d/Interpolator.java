// Replaces part of the old scene2d API that the game is written against: a small working stand-in.
package com.badlogic.gdx.scenes.scene2d;

/**
 * Maps the elapsed fraction 0..1 of an animation onto 0..1.
 */
public interface Interpolator {
    float getInterpolation(float input);

    Interpolator copy();
}
