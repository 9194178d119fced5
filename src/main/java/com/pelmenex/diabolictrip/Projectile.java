/*
 * Image that rises from a given centre point to the screen height in 0.4 s and is removed by a
 * completion listener when it gets there. Each frame it tests its bounds against the player. On a
 * hit it plays one of two sounds, removes itself, spawns a side hit and a hit effect at its centre
 * and vibrates.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;

public class Projectile extends ScaledImage {
    protected ParticleEffectCreator particleEffectCreator;
    protected AudioPlayer audioPlayer;
    protected Player player;

    public Projectile(TextureRegion projectileRegion, TargetResolution resolution,
                      float x, float y, Player player,
                      AudioPlayer audioPlayer,
                      ParticleEffectCreator particleEffectCreator) {
        super(projectileRegion, resolution);

        this.particleEffectCreator = particleEffectCreator;
        // Turns the given point into the bottom-left corner so the image is centred on it.
        this.x = x - this.width / 2;
        this.y = y - this.height / 2;
        this.audioPlayer = audioPlayer;
        this.player = player;

        // The field this.x, the left edge, so the projectile rises straight up.
        MoveTo movementAction = MoveTo.$(this.x, resolution.screenInfo.height, 0.4f);
        // Removes the projectile once the move completes, so a miss does not linger off screen.
        movementAction.setCompletionListener(new OnActionCompletedRemove(this));
        action(movementAction);
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // Builds a fresh rectangle from the current bounds each frame.
        if (player.isCollision(new Rectangle(x, y, width, height))) {
            audioPlayer.playSound(Random.integer(0, 1) == 1 ? "Hit1" : "Hit2", 0.7f);

            // x, y, width and height are still read after removal to place the effects at the
            // centre.
            remove();
            particleEffectCreator.createSideHitEffect(x + width / 2, y + height / 2);
            particleEffectCreator.createHitEffect(x + width / 2, y + height / 2);

            Gdx.input.vibrate(20);
        }
    }
}
