/*
 * Play icon centered over a GameResumeButton. Clicking it forwards to the button's action, which
 * resumes the screen; its position is read once from the already placed button.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Map;

public class GameResumeIcon extends ActionButton {
	protected GameResumeButton button;

	public GameResumeIcon(Map<String, TextureRegion> assets, TargetResolution resolution, AudioPlayer audioPlayer, GameResumeButton button) {
		super(assets.get("PlayIcon"), resolution, audioPlayer);

		this.button = button;
		
		x = button.x + button.width / 2 - width / 2;
		y = button.y + button.height / 2 - height / 2;
	}

	@Override
	public void clickAction() {
		button.clickAction();
	}
}
