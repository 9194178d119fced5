/*
 * Bundles the warning arrow image and its icon so the obstacle can remove both with one call; the
 * image is built first because the icon places itself using the image's height.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.Map;

public class ObstacleIndicator extends Group {
	
	public ObstacleIndicator(Map<String, TextureRegion> assets, TargetResolution resolution, float x) {
		ObstacleIndicatorImage img = new ObstacleIndicatorImage(assets, resolution, x);
		
		addActor(img);
		addActor(new ObstacleIndicatorIcon(assets, resolution, x, img.height));
	}
	
}
