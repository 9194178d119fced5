// Replaces part of the old scene2d API that the game is written against: a small working stand-in.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Takes color.a from where it is to 0.
 */
public class FadeOut extends FadeIn {
    public static FadeOut $(float duration) {
        FadeOut action = timed(new FadeOut(), duration);
        action.end = 0;
        return action;
    }

    @Override
    public Action copy() {
        return withInterpolator($(duration));
    }
}
