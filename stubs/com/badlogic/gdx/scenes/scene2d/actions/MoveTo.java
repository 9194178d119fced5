// Replaces part of the old scene2d API that the game is written against: a small working stand-in.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Moves to x, y rather than by them.
 */
public class MoveTo extends MoveBy {
    public static MoveTo $(float x, float y, float duration) {
        MoveTo action = timed(new MoveTo(), duration);
        action.x = x;
        action.y = y;
        return action;
    }

    @Override
    protected void update(float alpha) {
        target.x = startX + (x - startX) * alpha;
        target.y = startY + (y - startY) * alpha;
    }

    @Override
    public Action copy() {
        return withInterpolator($(x, y, duration));
    }
}
