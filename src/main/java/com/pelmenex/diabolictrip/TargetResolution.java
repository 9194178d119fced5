/*
 * Describes one candidate asset resolution and its two font sizes, and derives scale factors by
 * comparing it with the screen in screenInfo. graphicsScaler compares the screen with this
 * resolution. numberScaler compares the screen with a separately given target size. Both factors
 * stay 1 until their setup methods run, and screenInfo must hold the real screen size before
 * either is called.
 */
package com.pelmenex.diabolictrip;

public class TargetResolution {
	public int resolutionWidth;
	
	public int resolutionHeight;
	
	public int smallFontSize;
	
	public int bigFontSize;
	
	public float graphicsScaler;
	
	public float numberScaler;
	
	public int resolutionTargetWidth;
	
	public int resolutionTargetHeight;
	
	public ScreenInfo screenInfo;
	
	protected float setupScaler(int resolutionWidth, int resolutionHeight) {
		// Averages the screen-to-size ratios of width and height. For example, a 1280x720 screen
		// against 800x480 gives (160 + 150) / 2 / 100 = 1.55.
		return ((screenInfo.width*100f/resolutionWidth + screenInfo.height*100f/resolutionHeight) / 2f) / 100f;
	}
	
	public TargetResolution(int resolutionWidth, int resolutionHeight, int smallFontSize, int bigFontSize) {
		this.resolutionWidth = resolutionWidth;
		this.resolutionHeight = resolutionHeight;
		this.smallFontSize = smallFontSize;
		this.bigFontSize = bigFontSize;
		this.graphicsScaler = 1f;
		this.numberScaler = 1f;
		this.resolutionTargetWidth = 0;
		this.resolutionTargetHeight = 0;
		screenInfo = new ScreenInfo();
	}
	
	public void setupGraphicsScaler() {
		graphicsScaler = setupScaler(resolutionWidth, resolutionHeight);
	}
	
	public void setupNumberScaler(int resolutionTargetWidth, int resolutionTargetHeight) {
		this.resolutionTargetWidth = resolutionTargetWidth;
		this.resolutionTargetHeight = resolutionTargetHeight;
		this.numberScaler = setupScaler(this.resolutionTargetWidth, this.resolutionTargetHeight);
	}
	
	/**
	 * Folder paths are built from the numbers, for example Graphics/800x480 and Fonts/24.
	 */
	public String getGraphicsFolder() {
		return "Graphics/"+resolutionWidth+"x"+resolutionHeight;
	}
	
	public String getSmallFontFolder() {
		return "Fonts/"+smallFontSize;
	}
	
	public String getBigFontFolder() {
		return "Fonts/"+bigFontSize;
	}
}
