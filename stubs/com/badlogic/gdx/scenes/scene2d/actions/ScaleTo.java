// Replaces part of the old scene2d API that the game is written against: a small working stand-in.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class ScaleTo extends TemporalAction {
    protected float scaleX, scaleY, startX, startY;

    public static ScaleTo $(float scaleX, float scaleY, float duration) {
        ScaleTo action = timed(new ScaleTo(), duration);
        action.scaleX = scaleX;
        action.scaleY = scaleY;
        return action;
    }

    @Override
    protected void begin() {
        startX = target.scaleX;
        startY = target.scaleY;
    }

    @Override
    protected void update(float alpha) {
        target.scaleX = startX + (scaleX - startX) * alpha;
        target.scaleY = startY + (scaleY - startY) * alpha;
    }

    @Override
    public Action copy() {
        return withInterpolator($(scaleX, scaleY, duration));
    }
}
