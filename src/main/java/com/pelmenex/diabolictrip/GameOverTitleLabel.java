/*
 * Label reading GAME OVER, centered horizontally, with a gap of a third of its height below the
 * screen top.
 */
package com.pelmenex.diabolictrip;

public class GameOverTitleLabel extends SizedLabel {

	public GameOverTitleLabel(FontStyle fontStyle, TargetResolution resolution) {
		super("GAME OVER", fontStyle);
		
		x = resolution.screenInfo.width / 2 - width / 2;
		y = resolution.screenInfo.height - height - height / 3;
	}
}
