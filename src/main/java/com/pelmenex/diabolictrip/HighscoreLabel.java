/*
 * Label reading "New Best!", centred on the screen using its own measured width and height.
 */
package com.pelmenex.diabolictrip;

public class HighscoreLabel extends SizedLabel {
	public HighscoreLabel(FontStyle fontStyle, TargetResolution resolution) {
		super("New Best!", fontStyle);
		x = (resolution.screenInfo.width/2) - width/2;
		y = (resolution.screenInfo.height/2) - height/2;
	}
}
