// Replaces part of the old scene2d API that the game is written against: a small working stand-in.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Runs its actions one after the other; each starts afresh when its turn comes.
 */
public class Sequence extends Action {
    protected Action[] actions;
    protected int index;

    public static Sequence $(Action... actions) {
        Sequence sequence = new Sequence();
        sequence.actions = actions;
        return sequence;
    }

    @Override
    public void setTarget(Actor actor) {
        target = actor;
        index = 0;
        actions[0].setTarget(actor);
    }

    @Override
    public void act(float delta) {
        if (isDone()) return;
        Action current = actions[index];
        current.act(delta);
        if (current.isDone()) {
            current.notifyCompleted();
            if (++index < actions.length) actions[index].setTarget(target);
        }
    }

    @Override
    public boolean isDone() {
        return index >= actions.length;
    }

    @Override
    public void finish() {
        for (Action action : actions) action.finish();
    }

    @Override
    public Action copy() {
        return $(Parallel.copies(actions));
    }
}
