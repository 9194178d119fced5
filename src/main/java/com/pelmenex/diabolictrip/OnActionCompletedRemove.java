/*
 * Action-completion callback that detaches the given actor from its parent as soon as the action
 * it is attached to finishes.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;

public class OnActionCompletedRemove implements OnActionCompleted
{
    private Actor actor;

    public OnActionCompletedRemove( Actor actor )
    {
        this.actor = actor;
    }

    public void completed( Action action )
    {
        actor.remove();
    }
}
