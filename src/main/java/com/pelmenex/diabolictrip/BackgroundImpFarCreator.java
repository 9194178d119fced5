/*
 * Creator that adds a BackgroundImpFar to the target group at random intervals bounded by 200 and
 * 300; it passes 2 as finalImpCount.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.Map;

public class BackgroundImpFarCreator extends BackgroundImpCreator {

	public BackgroundImpFarCreator(Map<String, TextureRegion> assets,
			TargetResolution resolution, Timer timer, Group backgroundImpGroup) {
		super(assets, resolution, timer, backgroundImpGroup, 200, 300, 2);
	}

	@Override
	protected BackgroundImp getImpObject() {
		return new BackgroundImpFar(assets, resolution);
	}

}
