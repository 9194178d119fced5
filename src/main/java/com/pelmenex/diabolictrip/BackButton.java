/*
 * Group that pairs a GameBackButton with a GameBackIcon built on top of it.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.Map;

public class BackButton extends Group {
	public BackButton(Map<String, TextureRegion> assets, TargetResolution resolution, AudioPlayer audioPlayer, GameScreen currentScreen, AssetManager assetManager, Preferences gameInfo, AbstractGame game, Timer timer) {
		GameBackButton backButton = new GameBackButton(assets, resolution, audioPlayer, currentScreen, assetManager, gameInfo, game, timer);
		// The icon is built from the finished button, and the button is added first so the icon is
		// drawn over it.
		GameBackIcon backIcon = new GameBackIcon(assets, resolution, audioPlayer, backButton);
		
		addActor(backButton);
		addActor(backIcon);
	}
}
