/*
 * Near imp using the ImpNear texture and flight-time bounds of 200 and 500, shorter than the far
 * imp's 500 and 900.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Map;

public class BackgroundImpNear extends BackgroundImp {
	public BackgroundImpNear(Map<String, TextureRegion> assets, TargetResolution resolution) {
		super(assets.get("ImpNear"), resolution, 200, 500);
	}
}
