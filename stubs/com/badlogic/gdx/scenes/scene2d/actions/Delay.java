// Replaces part of the old scene2d API that the game is written against: a small working stand-in.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Waits, then runs its action, if it has one, and completes with it.
 */
public class Delay extends Action {
    protected float duration, taken;
    protected boolean started;
    protected Action action;

    public static Delay $(float duration) {
        return $(null, duration);
    }

    public static Delay $(Action action, float duration) {
        Delay delay = new Delay();
        delay.action = action;
        delay.duration = duration;
        return delay;
    }

    @Override
    public void setTarget(Actor actor) {
        target = actor;
        taken = 0;
        started = false;
    }

    @Override
    public void act(float delta) {
        if (!started) {
            taken += delta;
            if (taken < duration) return;
            started = true;
            if (action != null) action.setTarget(target);
        }
        if (action != null && !action.isDone()) {
            action.act(delta);
            if (action.isDone()) action.notifyCompleted();
        }
    }

    @Override
    public boolean isDone() {
        return started && (action == null || action.isDone());
    }

    @Override
    public void finish() {
        if (action != null) action.finish();
    }

    @Override
    public Action copy() {
        return $(action == null ? null : action.copy(), duration);
    }
}
