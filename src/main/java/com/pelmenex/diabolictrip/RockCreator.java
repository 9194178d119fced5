/*
 * ObjectMaster built with a quarter and a half of the screen height and five rock textures. Its
 * createObject makes a Rock from the region it is given, adds it to this group and returns the
 * rock's height.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Map;

public class RockCreator extends ObjectMaster {
    public RockCreator(Map<String, TextureRegion> textures, TargetResolution resolution) {
        super(resolution.screenInfo.height/4, resolution.screenInfo.height/2, resolution, textures.get("Rock1"),
                textures.get("Rock2"), textures.get("Rock3"), textures.get("Rock4"), textures.get("Rock5"));
    }

    @Override
    protected float createObject(TextureRegion region) {
        Rock tRock = new Rock(region, resolution);
        addActor(tRock);
        // The height is after the rock's random scaling.
        return tRock.height;
    }
}
