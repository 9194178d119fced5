// Replaces part of the old scene2d API that the game is written against: a small working stand-in.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class MoveBy extends TemporalAction {
    protected float x, y, startX, startY;

    public static MoveBy $(float x, float y, float duration) {
        MoveBy action = timed(new MoveBy(), duration);
        action.x = x;
        action.y = y;
        return action;
    }

    @Override
    protected void begin() {
        startX = target.x;
        startY = target.y;
    }

    @Override
    protected void update(float alpha) {
        target.x = startX + x * alpha;
        target.y = startY + y * alpha;
    }

    @Override
    public Action copy() {
        return withInterpolator($(x, y, duration));
    }
}
