/*
 * Action-completion callback that calls reset on the held BackgroundImp whenever the action it is
 * attached to finishes.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;

public class OnBackgroundImpEndReset implements OnActionCompleted
{
    private BackgroundImp backgroundImp;

    public OnBackgroundImpEndReset( BackgroundImp backgroundImp )
    {
        this.backgroundImp = backgroundImp;
    }

    public void completed( Action action )
    {
        backgroundImp.reset();
    }
}
