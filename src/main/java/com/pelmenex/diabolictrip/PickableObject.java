/*
 * Image that spawns at the top edge of the screen at a random horizontal position and checks each
 * frame whether it overlaps the player. On first contact it runs pickUp, which removes it by
 * default and which subclasses can override.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class PickableObject extends ScaledImage
{
    protected AudioPlayer audioPlayer;

    protected Player player;
    protected GameStats gameStats;
    protected ParticleEffectCreator particleEffectCreator;

    protected boolean disabled;

    public PickableObject( TextureRegion region, TargetResolution resolution, Player player, GameStats gameStats, ParticleEffectCreator particleEffectCreator, AudioPlayer audioPlayer )
    {
        super( region, resolution );

        this.audioPlayer = audioPlayer;

        this.player = player;
        this.gameStats = gameStats;
        this.particleEffectCreator = particleEffectCreator;

        disabled = false;

        originX = width / 2f;
        // The upper bound is the screen width minus the image width, so the image fits inside the
        // screen.
        x = Random.integer( 0, (int) ( resolution.screenInfo.width - width ) );
        y = resolution.screenInfo.height;
    }

    protected boolean isCollision()
    {
        return player.isColliding( new Rectangle( x, y, width, height ) );
    }

    protected void pickUp()
    {
        remove();
    }

    @Override
    public void act( float delta )
    {
        super.act( delta );

        // The disabled flag makes pickUp run at most once, even while the object still overlaps
        // the player. The check uses isColliding, which does not push the player.
        if ( !disabled && isCollision() )
        {
            pickUp();
            disabled = true;
        }
    }
}
