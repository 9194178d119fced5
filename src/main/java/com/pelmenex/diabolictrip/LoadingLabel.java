/*
 * Starts off the left edge, one label-height above the bottom. Over 0.1 s it slides right to
 * finish horizontally centred.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.scenes.scene2d.actions.MoveBy;

public class LoadingLabel extends SizedLabel {
	public LoadingLabel(FontStyle fontStyle, TargetResolution resolution) {
		super("Loading...", fontStyle);
		
		x = -width;
		y = height;
		
		action(MoveBy.$(resolution.screenInfo.width/2 + width/2, 0, .1f));
	}
}
