// Replaces part of the old scene2d API that the game is written against: a small working stand-in.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.Pool;

/**
 * Pool of actions; one put back loses its completion listener.
 */
public abstract class ActionResetingPool<T extends Action> extends Pool<T> {
    public ActionResetingPool(int initialCapacity, int max) {
        super(initialCapacity, max);
    }

    @Override
    protected void reset(T action) {
        action.setCompletionListener(null);
    }
}
