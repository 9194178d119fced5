// Replaces part of the old scene2d API that the game is written against: a small working stand-in.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Runs its actions at once; done when all are done.
 */
public class Parallel extends Action {
    protected Action[] actions;

    public static Parallel $(Action... actions) {
        Parallel parallel = new Parallel();
        parallel.actions = actions;
        return parallel;
    }

    static Action[] copies(Action[] actions) {
        Action[] copies = new Action[actions.length];
        for (int i = 0; i < actions.length; i++) copies[i] = actions[i].copy();
        return copies;
    }

    @Override
    public void setTarget(Actor actor) {
        target = actor;
        for (Action action : actions) action.setTarget(actor);
    }

    @Override
    public void act(float delta) {
        for (Action action : actions) {
            if (action.isDone()) continue;
            action.act(delta);
            if (action.isDone()) action.notifyCompleted();
        }
    }

    @Override
    public boolean isDone() {
        for (Action action : actions) {
            if (!action.isDone()) return false;
        }
        return true;
    }

    @Override
    public void finish() {
        for (Action action : actions) action.finish();
    }

    @Override
    public Action copy() {
        return $(copies(actions));
    }
}
