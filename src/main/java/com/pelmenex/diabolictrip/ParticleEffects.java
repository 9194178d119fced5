/*
 * Plain group for particle effects that do not move with scrolling.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.scenes.scene2d.Group;

public class ParticleEffects extends Group
{
    public ParticleEffects()
    {

    }
}
