/*
 * Label button on the game-over screen that starts a new run. A touch swaps the screen for a
 * GameOverLoadingScreen built from the same shared game, preferences, audio, resolution, asset and
 * timer objects, then vibrates briefly.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;

public class GameOverPlayButton extends SizedLabel {
	protected GameOverScreen screen;
	protected TargetResolution resolution;
	protected AudioPlayer audioPlayer;
	protected AssetManager assetManager;
	protected AbstractGame game;
	protected Preferences gameInfo;
	protected Timer timer;

	public GameOverPlayButton(FontStyle fontStyle, TargetResolution resolution, AudioPlayer audioPlayer, GameOverScreen screen, AssetManager assetManager, Preferences gameInfo, AbstractGame game, Timer timer) {
		super("Again", fontStyle);
		this.timer = timer;
		this.resolution = resolution;
		this.audioPlayer = audioPlayer;
		this.assetManager = assetManager;
		this.game = game;
		this.gameInfo = gameInfo;
		this.screen = screen;

		// Right-aligned with a margin of one fifteenth of the screen width: a 1500-wide screen and
		// a 200-wide label give x = 1500 - 200 - 100 = 1200.
		x = resolution.screenInfo.width - width - resolution.screenInfo.width / 15;
		y = height / 2;
	}

	@Override
	public boolean touchDown(float _x, float _y, int pointer) {
		screen.changeScreen(new GameOverLoadingScreen(game, gameInfo, audioPlayer, resolution, assetManager, timer));
		Gdx.input.vibrate(20);
		// Returning true marks the touch as handled by this actor.
		return true;
	}
}
