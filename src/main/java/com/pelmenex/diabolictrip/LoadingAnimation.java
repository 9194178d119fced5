/*
 * Groups the loading illustration with a shine whose position is computed from the illustration,
 * so the illustration is built first. The illustration is added first so that the shine draws on
 * top of it.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.Map;

public class LoadingAnimation extends Group {
	public LoadingAnimation(Map<String, TextureRegion> assets, TargetResolution resolution) {
		LoadingIllustration illustration = new LoadingIllustration(assets.get("Illustration"), resolution);
		LoadingShine shine = new LoadingShine(assets.get("Light"), resolution, illustration);
	
		addActor(illustration);
		addActor(shine);
	}
}
