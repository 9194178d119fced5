// Replaces part of the old scene2d API that the game is written against: a small working stand-in.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class RotateBy extends TemporalAction {
    protected float degrees, start;

    public static RotateBy $(float degrees, float duration) {
        RotateBy action = timed(new RotateBy(), duration);
        action.degrees = degrees;
        return action;
    }

    @Override
    protected void begin() {
        start = target.rotation;
    }

    @Override
    protected void update(float alpha) {
        target.rotation = start + degrees * alpha;
    }

    @Override
    public Action copy() {
        return withInterpolator($(degrees, duration));
    }
}
