/*
 * Gives every candidate the screen info and picks the one whose graphicsScaler is closest to 1. It
 * then sets that candidate's numberScaler from the target size and returns it.
 */
package com.pelmenex.diabolictrip;

public class TargetResolutionPicker {
	public static TargetResolution pick(int targetResolutionWidth, int targetResolutionHeight, ScreenInfo screenInfo, TargetResolution... targetResolutions) {
		int bestResolution = 0;
		float bestScaler = 2000000000f;
		
		for (int i = 0; i < targetResolutions.length; i++) {
			targetResolutions[i].screenInfo = screenInfo; 
			targetResolutions[i].setupGraphicsScaler();
			// Because the comparison is strict, a tie keeps the earlier candidate.
			if (Math.abs(1f - targetResolutions[i].graphicsScaler) < bestScaler) { 
				bestResolution = i;
				bestScaler = Math.abs(1f - targetResolutions[i].graphicsScaler);
			}
		}
		targetResolutions[bestResolution].setupNumberScaler(targetResolutionWidth, targetResolutionHeight);
		return targetResolutions[bestResolution];
	}
}
