// Replaces part of the old scene2d API that the game is written against: a small working stand-in.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Takes color.a from where it is to 0.
 */
public class FadeOut extends TemporalAction {
    protected float start;

    public static FadeOut $(float duration) {
        return timed(new FadeOut(), duration);
    }

    @Override
    protected void begin() {
        start = target.color.a;
    }

    @Override
    protected void update(float alpha) {
        target.color.a = start - start * alpha;
    }

    @Override
    public Action copy() {
        return withInterpolator($(duration));
    }
}
