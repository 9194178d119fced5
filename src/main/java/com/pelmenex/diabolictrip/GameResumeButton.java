/*
 * Large button centered on the screen whose click resumes the GameScreen.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Map;

public class GameResumeButton extends ActionButton {
	protected GameScreen screen;

	public GameResumeButton(Map<String, TextureRegion> assets, TargetResolution resolution, AudioPlayer audioPlayer, GameScreen screen) {
		super(assets.get("BigButtonBackground"), resolution, audioPlayer);

		this.screen = screen;
		
		// Centering example: a screen 800 wide and a button 200 wide give x = 400 - 100 = 300.
		x = resolution.screenInfo.width / 2 - width / 2;
		
		y = resolution.screenInfo.height / 2 - height / 2;
	}

	@Override
	public void clickAction() {
		screen.screenResume();
	}
}
