/*
 * Pause icon drawn centered over a GamePauseButton. Clicking it runs the button's click action, so
 * both pause the screen.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Map;

public class GamePauseIcon extends ActionButton {
	protected GamePauseButton button;

	public GamePauseIcon(Map<String, TextureRegion> assets, TargetResolution resolution, AudioPlayer audioPlayer, GamePauseButton button) {
		super(assets.get("PauseIcon"), resolution, audioPlayer);

		this.button = button;
		
		// The position is read once from the button's bounds, so the button must already be
		// placed.
		x = button.x + button.width / 2 - width / 2;
		
		y = button.y + button.height / 2 - height / 2;
	}

	@Override
	public void clickAction() {
        button.clickAction();
	}
}
