/*
 * Builds the main menu. pullResources copies texture regions from the global, menu and font
 * atlases into the shared assets map under menu-specific keys. show creates the background, cave,
 * logo, play, exit, tutorial, sound and music elements from those regions, adds them to the stage
 * and records them in animatedElements. On a screen change, a ScreenChangeTimeout given the game,
 * the target screen and 0.5f is added to the stage, and every recorded element is told to end its
 * animation. hide empties the list, and the back key quits the application.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.ArrayList;

public class MenuScreen extends AbstractScreen {
	
	/**
	 * Holds every element show puts on the stage that must animate out before a screen change; it
	 * is null until show first runs and is emptied again by hide.
	 */
	protected ArrayList<AnimatedUiElement> animatedElements;
	
	public MenuScreen(AbstractGame game, Preferences gameInfo, AudioPlayer audioPlayer,
			TargetResolution resolution, AssetManager assetManager, Timer timer) {
		
		super(game, gameInfo, audioPlayer, resolution, assetManager, timer);
	}

	@Override
	protected void pullResources() {
		assets.put("Background",
				assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GlobalAssets.pack",
						TextureAtlas.class).findRegion("Background"));
		assets.put("ButtonBackgroundSmall",
				assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GlobalAssets.pack",
						TextureAtlas.class).findRegion("ButtonBackgroundSmall"));
		assets.put("ButtonBackgroundBig",
				assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GlobalAssets.pack",
						TextureAtlas.class).findRegion("ButtonBackgroundBig"));
		assets.put("Cave",
				assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GlobalAssets.pack",
						TextureAtlas.class).findRegion("Cave"));
		assets.put("ExitIcon",
				assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GlobalAssets.pack",
						TextureAtlas.class).findRegion("Exit"));
		assets.put("AcceptIcon",
				assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GlobalAssets.pack",
						TextureAtlas.class).findRegion("Accept"));
		assets.put("PlayIcon",
				assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GlobalAssets.pack",
						TextureAtlas.class).findRegion("Play"));
		assets.put("TextBoxBackground",
				assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GlobalAssets.pack",
						TextureAtlas.class).findRegion("TextBox"));
		assets.put("SoundIcon",
				assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GlobalAssets.pack",
						TextureAtlas.class).findRegion("SoundOn"));
		assets.put("MusicIcon",
				assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GlobalAssets.pack",
						TextureAtlas.class).findRegion("MusicOn"));
		assets.put("TutorialIcon",
				assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GlobalAssets.pack",
						TextureAtlas.class).findRegion("TutorialOn"));
		assets.put("Flare",
				assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GlobalAssets.pack",
						TextureAtlas.class).findRegion("Flare"));
		// The two halves of the logo come from the menu-only atlas rather than the global one.
		assets.put("DiabolicLogo",
				assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/MenuAssets.pack",
						TextureAtlas.class).findRegion("LogoFirst"));
		assets.put("TripLogo",
				assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/MenuAssets.pack",
						TextureAtlas.class).findRegion("LogoSecond"));
		// BigFont is stored as a region here and later wrapped in a FontStyle for the high-score
		// label.
		assets.put("BigFont",
				assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/Fonts.pack",
						TextureAtlas.class).findRegion("BigFont"));
	}

	@Override
	protected void setBackgroundColor() {
		backgroundColor = new Color(1, 0, 0, 1);
	}
	
	@Override
	public void changeScreen(AbstractScreen screen) {
		stage.addActor(new ScreenChangeTimeout(game, screen, 0.5f));

		for (int i = 0; i < animatedElements.size(); i++) {
			animatedElements.get(i).endAnimation();
		}
	}
	
	@Override
	public void hide() {
		// Drops references to this visit's elements; show builds a new list regardless.
		super.hide();
		animatedElements.clear();
	}
	
	@Override
	public void show() {
		super.show();
		
		// A new list is made on each show, so elements from an earlier visit are never ended
		// again.
		animatedElements = new ArrayList<AnimatedUiElement>();

		MenuBackground menuBackground = new MenuBackground(assets, resolution,
				assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GlobalAssets.pack",
				TextureAtlas.class), timer);
		MenuCave menuCave = new MenuCave(assets, resolution);
		ExitButton exitButton = new ExitButton(assets, resolution, audioPlayer, new AnimatedExitButton(assets, resolution, audioPlayer));
		// PlayButton and its animated part each receive their own GameLoadingScreen instance,
		// built from the same game, preferences, audio, resolution, asset manager and timer.
		PlayButton playButton = new PlayButton(assets, resolution, audioPlayer, game,
				new GameLoadingScreen(game, gameInfo, audioPlayer, resolution,
						assetManager, timer),
				new AnimatedPlayButton(assets, resolution, audioPlayer, game,
						new GameLoadingScreen(game, gameInfo, audioPlayer, resolution,
						assetManager, timer)));
		GameLogo gameLogo = new GameLogo(assets, resolution, new GameLogoFirst(assets, resolution));
		TutorialButton tutorialButton = new TutorialButton(assets, resolution, audioPlayer, new AnimatedTutorialButton(assets, resolution, audioPlayer, gameInfo), gameInfo);
		SoundButton soundButton = new SoundButton(assets, resolution, audioPlayer, new AnimatedSoundButton(assets, resolution, audioPlayer));
		MusicButton musicButton = new MusicButton(assets, resolution, audioPlayer, new AnimatedMusicButton(assets, resolution, audioPlayer));
		
		// Stage order is draw order: the background and cave are added first so the logo and
		// buttons are drawn over them.
		stage.addActor(menuBackground);
		stage.addActor(menuCave);
		stage.addActor(exitButton);
		stage.addActor(playButton);
		stage.addActor(gameLogo);
		stage.addActor(tutorialButton);
		stage.addActor(soundButton);
		stage.addActor(musicButton);
		
		// Elements are registered in the same order as on the stage, and changeScreen ends them in
		// this order.
		animatedElements.add(menuBackground);
		animatedElements.add(menuCave);
		animatedElements.add(exitButton);
		animatedElements.add(playButton);
		animatedElements.add(gameLogo);
		animatedElements.add(tutorialButton);
		animatedElements.add(soundButton);
		animatedElements.add(musicButton);
		
		// The score label exists only once a positive Highscore is stored in preferences; with no
		// entry, the default 0 leaves it out.
		if (gameInfo.getInteger("Highscore", 0) > 0) {
			MenuScoreLabel scoreLabel = new MenuScoreLabel(new FontStyle(resolution.bigFontSize, assets.get("BigFont"),
					new Color(0.12f, 0.07f, 0.06f, 1), resolution), gameInfo, resolution);
			
			// Added last, so it is drawn above every other menu element and is also ended on a
			// screen change.
			stage.addActor(scoreLabel);
			animatedElements.add(scoreLabel);
		}
	}

	@Override
	public void backKey() {
		// Back on the menu quits the whole application instead of going to another screen.
		Gdx.app.exit();
	}
	
}
