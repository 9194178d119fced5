/*
 * Action-completion callback that starts the player's fall once the action it is attached to ends,
 * so a rise is followed by a drop.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;

public class PlayerFall implements OnActionCompleted
{
    private Player player;

    public PlayerFall( Player player )
    {
        this.player = player;
    }

    public void completed( Action action )
    {
        player.startFalling();
    }
}
