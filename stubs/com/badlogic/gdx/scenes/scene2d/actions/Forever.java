// Replaces part of the old scene2d API that the game is written against: a small working stand-in.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Repeats its action for ever: each round runs a copy of the round before, which is finished
 * only once its copy has been taken.
 */
public class Forever extends Action {
    protected Action action;

    public static Forever $(Action action) {
        Forever forever = new Forever();
        forever.action = action;
        return forever;
    }

    @Override
    public void setTarget(Actor actor) {
        target = actor;
        action.setTarget(actor);
    }

    @Override
    public void act(float delta) {
        action.act(delta);
        if (action.isDone()) {
            action.notifyCompleted();
            Action next = action.copy();
            action.finish();
            action = next;
            action.setTarget(target);
        }
    }

    @Override
    public boolean isDone() {
        return false;
    }

    @Override
    public void finish() {
        action.finish();
    }

    @Override
    public Action copy() {
        return $(action.copy());
    }
}
