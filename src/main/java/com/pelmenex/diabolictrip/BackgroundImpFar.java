/*
 * Far imp using the ImpFar texture and flight-time bounds of 500 and 900, longer than the near
 * imp's 200 and 500.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Map;

public class BackgroundImpFar extends BackgroundImp {
	public BackgroundImpFar(Map<String, TextureRegion> assets, TargetResolution resolution) {
		super(assets.get("ImpFar"), resolution, 500, 900);
	}
}
