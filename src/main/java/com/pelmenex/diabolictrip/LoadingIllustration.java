/*
 * Starts just off the left edge, vertically centred. Over 0.1 s it slides right by half the screen
 * plus half its width, ending horizontally centred.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.MoveBy;

public class LoadingIllustration extends ScaledImage {
	public LoadingIllustration(TextureRegion region, TargetResolution resolution) {
		super(region, resolution);
		
		x = -width;
		y = resolution.screenInfo.height/2 - height/2; 
		
		action(MoveBy.$(resolution.screenInfo.width/2 + width/2, 0, .1f));
	}
}
