/*
 * Base loading screen that disposes the game's current screen during construction and starts
 * loading when shown. Each render polls the AssetManager and calls finishLoading when update
 * reports that everything is loaded.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;

public abstract class LoadingScreen extends AbstractScreen {	
	public LoadingScreen(AbstractGame game, Preferences gameInfo, AudioPlayer audioPlayer, TargetResolution resolution, AssetManager assetManager, Timer timer) {
		super(game, gameInfo, audioPlayer, resolution, assetManager, timer);
		
		// dispose old screen
		game.getScreen().dispose();
	}
	
	@Override
	public void show() {
		super.show();
		beginLoading();
	}
	
	abstract protected void beginLoading();
	abstract protected void finishLoading();

	@Override
	public void render(float delta) {
		super.render(delta);
		
		// finishLoading runs on every frame where update returns true, not only the first such
		// frame.
		if (assetManager.update()) finishLoading();
	}
}
