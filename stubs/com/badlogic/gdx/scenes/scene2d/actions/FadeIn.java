// Replaces part of the old scene2d API that the game is written against: a small working stand-in.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Takes color.a from where it is to 1.
 */
public class FadeIn extends TemporalAction {
    protected float start, end = 1;

    public static FadeIn $(float duration) {
        return timed(new FadeIn(), duration);
    }

    @Override
    protected void begin() {
        start = target.color.a;
    }

    @Override
    protected void update(float alpha) {
        target.color.a = start + (end - start) * alpha;
    }

    @Override
    public Action copy() {
        return withInterpolator($(duration));
    }
}
