/*
 * Background imp that flies straight up from below the screen to above it over a random time,
 * registering an OnActionCompletedRemove listener for itself when the flight completes.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;

public class BackgroundImp extends ScaledImage {
	protected int timeMin;
	protected int timeMax;
	
	protected TargetResolution resolution;
	
	public BackgroundImp(TextureRegion textureRegion, TargetResolution resolution, int timeMin, int timeMax) {
		super(textureRegion, resolution);
		
		this.timeMin = timeMin;
		this.timeMax = timeMax;
		
		this.resolution = resolution;
		
		reset();
	}
	
	public void reset() {
		// A random x keeps the whole sprite inside the screen width; starting at y minus height
		// puts it just below the bottom edge.
		x = Random.integer(0, resolution.screenInfo.width - (int) width);
		y = -height;
		
		// Add animation for imp flying across the background
		final MoveTo moveAnimation = MoveTo.$(x, resolution.screenInfo.height, Random.floatingPoint(timeMin, timeMax, 100));
		moveAnimation.setCompletionListener(new OnActionCompletedRemove(this));
		
		// Ending at y equal to the screen height puts the imp's bottom edge on the top edge, fully
		// off screen.
		action(moveAnimation);
	}
}
