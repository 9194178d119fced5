// Replaces part of the old scene2d API that the game is written against: a small working stand-in.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.AnimationAction;

/**
 * Base of the actions that take the actor from where it is when they start to a value of theirs.
 */
abstract class TemporalAction extends AnimationAction {
    static <T extends TemporalAction> T timed(T action, float duration) {
        action.duration = duration;
        action.invDuration = 1 / duration;
        return action;
    }

    @Override
    public void setTarget(Actor actor) {
        target = actor;
        taken = 0;
        done = false;
        begin();
    }

    @Override
    public void act(float delta) {
        update(createInterpolatedAlpha(delta));
    }

    /**
     * Reads the actor's start values.
     */
    protected abstract void begin();

    protected abstract void update(float alpha);

    protected Action withInterpolator(TemporalAction copy) {
        if (interpolator != null) copy.setInterpolator(interpolator.copy());
        return copy;
    }
}
