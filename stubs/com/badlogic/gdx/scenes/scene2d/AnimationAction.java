// Replaces part of the old scene2d API that the game is written against: a small working stand-in.
package com.badlogic.gdx.scenes.scene2d;

/**
 * Action that runs for a duration, through an optional interpolator.
 */
public abstract class AnimationAction extends Action {
    protected float duration, invDuration, taken;
    protected boolean done;
    protected Interpolator interpolator;

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public boolean isDone() {
        return done;
    }

    /**
     * Adds delta to the time taken and returns the interpolated fraction of the duration; 1, and
     * done, once the duration is reached (at once for a duration of 0).
     */
    protected float createInterpolatedAlpha(float delta) {
        taken += delta;
        if (taken >= duration) {
            done = true;
            return 1;
        }
        float alpha = taken * invDuration;
        return interpolator == null ? alpha : interpolator.getInterpolation(alpha);
    }
}
