/*
 * Moves an actor sideways by a given offset over a duration, as a pooled animation action, and
 * picks the player's sprite from the direction and the distance left. $ takes an instance from the
 * static pool and calls denyVerticalRegions. finish calls applyVerticalRegions and returns the
 * instance to the pool, so each obtained action must be finished once. Each act step follows any
 * outside change to the target's x, then places it along the leg by the interpolated alpha.
 * Leaving the screen width makes it bounce, and a hard bounce adds sound, vibration, shaking and a
 * side hit effect.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.AnimationAction;
import com.badlogic.gdx.scenes.scene2d.actions.ActionResetingPool;

public class PlayerMovementH extends AnimationAction {
    protected float deltaX;
    protected float lastX;
    protected float startX;
    /**
     * Holds the offset passed to $ until setTarget turns it into deltaX, and from then on the
     * leg's end position.
     */
    protected float x;

    protected Player player;
    protected TargetResolution resolution;
    protected AudioPlayer audioPlayer;
    protected ParticleEffectCreator particleEffectCreator;

    /**
     * Reuses instances; the arguments are the pool's initial capacity and maximum size.
     */
    private static final ActionResetingPool<PlayerMovementH> pool = new ActionResetingPool<PlayerMovementH>(4, 100) {
        @Override
        protected PlayerMovementH newObject () {
            return new PlayerMovementH();
        }
    };

    public static PlayerMovementH $ (float x, Player player,
                                          AudioPlayer audioPlayer,
                                          ParticleEffectCreator particleEffectCreator,
                                          float duration,
                                          TargetResolution resolution) {
        PlayerMovementH action = pool.obtain();
        action.x = x;
        action.player = player;
        action.duration = duration;
        action.audioPlayer = audioPlayer;
        action.particleEffectCreator = particleEffectCreator;
        // Float division, so a zero duration gives an infinite reciprocal rather than an
        // exception.
        action.invDuration = 1.0f / duration;

        // Paired with applyVerticalRegions in finish, which restores them when this move ends.
        player.denyVerticalRegions();

        action.resolution = resolution;

        return action;
    }

    @Override
    public void setTarget (Actor target) {
        this.target = target;
        this.startX = target.x;
        this.lastX = startX;
        // The offset becomes deltaX and x becomes the absolute end; e.g. target at 100 with offset
        // 300 ends at 400.
        this.deltaX = x;
        this.x = startX + deltaX;

        taken = 0;
        done = false;
    }

    @Override
    public void act (float delta) {
        float alpha = createInterpolatedAlpha(delta);

        if (done) {
            target.x = startX + deltaX;
        } else {
            // Adds whatever moved the target since this action last wrote it, so both motions
            // combine; e.g. another action moving x from 150 to 160 shifts startX by 10.
            startX += target.x - lastX;
            x = startX + deltaX;
            lastX = startX + deltaX * alpha;
            target.x = lastX;
        }


        // Distance still to travel chooses the sprite; e.g. deltaX 600 at alpha 0.5 leaves 300,
        // below 450 at scaler 1, so the normal region is used.
        if (Math.abs(deltaX - deltaX * alpha) > 450 * resolution.numberScaler) {
            if (deltaX >= 0) {
                player.setRightFastRegion();
            } else {
                player.setLeftFastRegion();
            }
        } else {
            if (deltaX >= 0) {
                player.setRightNormalRegion();
            } else {
                player.setLeftNormalRegion();
            }
        }


        // A loop rather than a single check, because one reflection may still leave the target
        // outside.
        while (target.x < 0 || target.x + target.width > resolution.screenInfo.width) {
            boolean collision = false;

            // Remaining travel, reversed; e.g. deltaX 800 at alpha 0.25 leaves 600, becoming -600
            // and then -300 after halving.
            deltaX = (deltaX - deltaX * alpha) * -1;

            if (Math.abs(deltaX) > 350 * resolution.numberScaler) {
                collision = true;
                audioPlayer.playSound(Random.integer(0, 1) == 1 ? "Wall1" : "Wall2");
                Gdx.input.vibrate(20);
                player.startShaking(deltaX/6);
            }

            deltaX /= 2;
            duration = (duration - taken) / 2;
            invDuration = 1 / duration;

            if (target.x < 0) {
                // Mirrors the overshoot about the left edge, so x of -20 becomes 20.
                target.x *= -1;

                if (collision) {
                    particleEffectCreator.createSideHitEffect(0, player.y + player.height / 2);
                }
            } else if (target.x + target.width > resolution.screenInfo.width) {
                // The right overshoot is removed rather than mirrored, so the right edge lands
                // exactly on the screen width.
                target.x -= (target.x + target.width - resolution.screenInfo.width);

                if (collision) {
                    particleEffectCreator.createSideHitEffect(resolution.screenInfo.width, player.y + player.height / 2);
                }
            }


            // The bounce starts a new leg from the corrected position with the halved offset and
            // duration.
            taken = 0;
            startX = target.x;
            lastX = startX;

            player.flipRegion();
        }
    }

    @Override
    public void finish () {
        super.finish();
        player.applyVerticalRegions();
        pool.free(this);
    }

    @Override
    public Action copy () {
        // The copy takes the current duration, which bounces may have shortened, and an offset of
        // 0.
        PlayerMovementH playerMovementH = $(0, player, audioPlayer, particleEffectCreator, duration, resolution);
        if (interpolator != null) playerMovementH.setInterpolator(interpolator.copy());
        return playerMovementH;
    }
}
