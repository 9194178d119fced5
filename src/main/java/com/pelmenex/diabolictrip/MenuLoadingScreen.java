/*
 * Loading screen that unloads the game texture pack, queues the menu pack, and starts looping menu
 * music. Once the AssetManager finishes, it switches to MenuScreen.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class MenuLoadingScreen extends AnimatedLoadingScreen {
	public MenuLoadingScreen(AbstractGame game, Preferences gameInfo, AudioPlayer audioPlayer, TargetResolution resolution, AssetManager assetManager, Timer timer) {
		super(game, gameInfo, audioPlayer, resolution, assetManager, timer);
	}
	
	@Override
	protected void beginLoading() {
		// The pack path is built from the resolution's graphics folder, so it must match the exact
		// path used when the pack was loaded.
		assetManager.unload("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack");	
		
		assetManager.load("data/" + resolution.getGraphicsFolder() + "/Packs/MenuAssets.pack", TextureAtlas.class);
		
		Music menuMusic = Gdx.audio.newMusic(Gdx.files.internal("data/Music/Menu.ogg"));
		menuMusic.setLooping(true);
		audioPlayer.playMusic(menuMusic);
	}
	
	@Override
	protected void finishLoading() {
		// Passes the same AssetManager on, so MenuScreen receives the menu pack that was just
		// loaded.
		game.changeScreen(new MenuScreen(game, gameInfo, audioPlayer, resolution, assetManager, timer));
	}
}
