// Replaces part of the old scene2d API that the game is written against: a small working stand-in.
package com.badlogic.gdx.scenes.scene2d;

/**
 * Something an actor does over time. Whatever runs it tells the listener once it is done, then
 * finishes it once.
 */
public abstract class Action {
    protected Actor target;
    protected OnActionCompleted listener;

    public void setTarget(Actor actor) {
        target = actor;
    }

    public abstract void act(float delta);

    public abstract boolean isDone();

    /**
     * Called once when the action is done and dropped.
     */
    public void finish() {
    }

    /**
     * A new action of the same kind and values.
     */
    public abstract Action copy();

    public void setCompletionListener(OnActionCompleted listener) {
        this.listener = listener;
    }

    public void notifyCompleted() {
        if (listener != null) listener.completed(this);
    }
}
