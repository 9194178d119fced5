/*
 * Small button at the right screen edge that pauses the GameScreen. It is vertically centered in
 * the strip between alignment and the top of the screen.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Map;

public class GamePauseButton extends ActionButton {
	protected GameScreen screen;

	public GamePauseButton(Map<String, TextureRegion> assets, TargetResolution resolution, AudioPlayer audioPlayer, GameScreen screen, float alignment) {
		super(assets.get("SmallButtonBackground"), resolution, audioPlayer);

		this.screen = screen;
		
		x = resolution.screenInfo.width - width;

		// With a screen height of 800, an alignment of 700 and a button 60 high: 50 + 700 - 30 =
		// 720.
		y = (resolution.screenInfo.height - alignment)/ 2 + alignment - height / 2;
	}

	@Override
	public void clickAction() {
        screen.screenPause();
	}
}
