/*
 * Group that tracks its particle effects in a list and moves them as the world scrolls.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;

public class ParticleEffectScroller extends Group implements Scrollable
{
    protected ArrayList<ParticleEffectActor> particleEffects;

    public ParticleEffectScroller( Scroller scroller )
    {
        particleEffects = new ArrayList<ParticleEffectActor>();

        scroller.scrollables.add( this );
    }

    public void addParticleEffect( ParticleEffectActor particleEffect )
    {
        addActor( particleEffect );

        particleEffects.add( particleEffect );
    }

    public void scroll( float distance )
    {
        // Walks the list in place. Finished effects are dropped and the index is stepped back so
        // the next element is not skipped. Live effects move down by a third of the distance, so a
        // scroll of 30 lowers each one by 10.
        for( int i = 0; i < particleEffects.size(); i++ )
        {
            if ( particleEffects.get( i ).removeMe )
            {
                particleEffects.remove( i );
                i--;
            }
            else
            {
                particleEffects.get( i ).y -= distance / 3f;
            }
        }
    }
}
