/*
 * Moves an actor vertically by a given offset over a duration, as a pooled animation action. Any
 * part of the target rising above maxY is pushed back and handed to the player as gravity and
 * scroll distance. A target wholly below the bottom makes the player fall and ends the action. The
 * sign of the remaining travel picks the up or down sprite, and finish returns the instance to the
 * pool.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.AnimationAction;
import com.badlogic.gdx.scenes.scene2d.actions.ActionResetingPool;

public class PlayerMovementV extends AnimationAction {
    protected float y;
    protected float maxY;
    protected float startY;
    protected float lastY;
    protected float deltaY;
    protected Player player;

    private static final ActionResetingPool<PlayerMovementV> pool = new ActionResetingPool<PlayerMovementV>(4, 100) {
        @Override
        protected PlayerMovementV newObject () {
            return new PlayerMovementV();
        }
    };

    public static PlayerMovementV $ (float y, float maxY, Player player, float duration) {
        PlayerMovementV action = pool.obtain();
        action.y = y;
        action.maxY = maxY;
        action.player = player;
        action.duration = duration;
        action.invDuration = 1 / duration;
        return action;
    }

    @Override
    public void setTarget (Actor target) {
        this.target = target;
        this.startY = target.y;
        this.lastY = startY;
        this.deltaY = y;
        this.y = startY + deltaY;

        taken = 0;
        done = false;
    }

    @Override
    public void act (float delta) {
        float alpha = createInterpolatedAlpha(delta);

        if (done) {
            target.y = startY + deltaY;
        } else {
            // Follows outside changes to the target's y since the last frame, so this motion adds
            // to them.
            startY += target.y - lastY;
            y = startY + deltaY;
            lastY = startY + deltaY * alpha;
            target.y = lastY;
        }

        // The clamp also shifts startY and lastY, so the next frame's follow-up does not count it
        // as outside movement; e.g. a top at 520 with maxY 500 scrolls 20 and sets gravity 600.
        if (target.y + target.height > maxY) {
            float scrollDistance = target.y + target.height - maxY;
            player.setGravity(30.0f * scrollDistance);
            target.y -= scrollDistance;
            player.scroll(scrollDistance);
            lastY = target.y;
            startY -= scrollDistance;
        }

        if (target.y <= -target.height) {
            player.fall();
            // Done, so whatever runs this action finishes it once; the rest of this frame still
            // sets the region.
            done = true;
        }

        // Zero remaining travel counts as up.
        if ((deltaY - deltaY * alpha) >= 0.0f) {
            player.setUpRegion();
        } else {
            player.setDownRegion();
        }
    }

    @Override
    public void finish () {
        super.finish();
        pool.free(this);
    }

    @Override
    public Action copy () {
        // The copy keeps maxY, player and current duration, with an offset of 0.
        PlayerMovementV playerMovementV = $(0, maxY, player, duration);
        if (interpolator != null) playerMovementV.setInterpolator(interpolator.copy());
        return playerMovementV;
    }
}
