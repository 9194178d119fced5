/*
 * Action-completion callback that flips an animated UI element between its animation states each
 * time the action it is attached to finishes.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;

public class OnActionCompletedToggleAnimation implements OnActionCompleted
{
    protected AnimatedUiElement animatedUiElement;

    public OnActionCompletedToggleAnimation( AnimatedUiElement animatedUiElement )
    {
        this.animatedUiElement = animatedUiElement;
    }

    public void completed( Action action )
    {
        animatedUiElement.toggleAnimation();
    }
}
