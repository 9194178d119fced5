/*
 * A prompt label whose centre sits mid-width at one third of the screen height; it removes itself
 * from its parent on the first touch registered while it acts.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;

public class StartGuideText extends SizedLabel {
	public StartGuideText(FontStyle fontStyle, TargetResolution targetResolution) {
		super("Shoot the imp to begin", fontStyle);
		
		this.x = targetResolution.screenInfo.width / 2 - this.width / 2;
		this.y = targetResolution.screenInfo.height / 3 - this.height / 2;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		
		if (Gdx.input.justTouched()) {
			remove();
		}
	}
}
