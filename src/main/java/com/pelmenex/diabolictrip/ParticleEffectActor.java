/*
 * Base actor for one-shot particle effects: it plays its own copy of a template effect at its x
 * and y, advances it by the shared timer's delta while drawing, and detaches itself once the
 * effect completes.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class ParticleEffectActor extends InvisibleActor
{
    protected Timer timer;

    public ParticleEffect particleEffect;
    public boolean removeMe;

    public ParticleEffectActor( ParticleEffect particleEffect, Timer timer, float x, float y )
    {
        this.timer = timer;
        removeMe = false;
        this.x = x;
        this.y = y;

        // The copy lets many actors play one template at once without sharing particle state.
        this.particleEffect = new ParticleEffect( particleEffect );

        this.particleEffect.start();
    }

    @Override
    public void draw( SpriteBatch batch, float parentAlpha )
    {
        super.draw( batch, parentAlpha );

        if ( particleEffect.isComplete() )
        {
            // ParticleEffectScroller.scroll reads this flag to drop the actor from its tracking
            // list.
            removeMe = true;
            remove();
        }
        else
        {
            particleEffect.setPosition( x, y );

            particleEffect.draw( batch, timer.getDelta() );
        }
    }
}
