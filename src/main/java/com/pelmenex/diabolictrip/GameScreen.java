/*
 * Main play screen. It maps atlas regions to keys, and on show builds the gameplay objects, wiring
 * one shared Scroller, Shaker, DifficultyChanger and ParticleEffectCreator into the player,
 * cannon, coins and obstacles, then adds them and the UI to the stage. Pause and resume go through
 * the base class, then swap the GameUI panels and pause or resume the music. The two game-over
 * methods stop obstacles and input, play a crash, stop the music and schedule a GameOverScreen
 * carrying the current score.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class GameScreen extends AbstractScreen {
	protected Player player;
	protected Music firstMusic;
	protected Music secondMusic;
	protected GameStats gameStats;
	protected FontStyle fontStyle;
	protected FontStyle bigFontStyle;
	protected Shaker shaker;
	protected GameUI gameUI;
	protected Controller controller;
	protected ObstacleCreator obstacleCreator;
	protected DifficultyChanger difficultyChanger;
	protected ParticleEffectCreator particleEffectCreator;
    protected Scroller scroller;
    protected MusicChanger musicChanger;

    /**
     * Static, and set in show to seven eighths of the screen height (800 gives 800 - 100 = 700).
     * It is handed to the UI, player and controller, and recomputed each time a GameScreen is
     * shown.
     */
    public static float alignment;

	public GameScreen(AbstractGame game, Preferences gameInfo, AudioPlayer audioPlayer, TargetResolution resolution, AssetManager assetManager, Timer timer) {
		super(game, gameInfo, audioPlayer, resolution, assetManager, timer);
	}

	@Override
	protected void pullResources() {
		// Keys are what the actors ask for and may differ from region names, as with
		// SmallButtonBackground for ButtonBackgroundSmall or Obstacle for ObstacleImp. Among the
		// cave regions, only Cave comes from GlobalAssets.
		assets.put("Background", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GlobalAssets.pack", TextureAtlas.class).findRegion("Background"));
		assets.put("SmallButtonBackground", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GlobalAssets.pack", TextureAtlas.class).findRegion("ButtonBackgroundSmall"));
		assets.put("BigButtonBackground", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GlobalAssets.pack", TextureAtlas.class).findRegion("ButtonBackgroundBig"));
		assets.put("PlayIcon", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GlobalAssets.pack", TextureAtlas.class).findRegion("Play"));
		assets.put("Obstacle", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("ObstacleImp"));
		assets.put("ObstacleIndicator", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("Arrow"));
		assets.put("ControlTutorial", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("ControllerTutorial"));
		assets.put("LivesTutorial", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("LivesTutorial"));
		assets.put("NavigationTutorial", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("NavigationTutorial"));
		assets.put("BackIcon", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("Back"));
		assets.put("PauseIcon", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("Pause"));
		assets.put("Projectile", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("Projectile"));
		assets.put("Shooter", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("Cannon"));
        assets.put("Chain", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("Chain"));

        assets.put("ImpNormal", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("ImpNormal"));
        assets.put("ImpUp", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("ImpUp"));
        assets.put("ImpDown", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("ImpDown"));
        assets.put("ImpLeftLight", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("ImpLeftLight"));
        assets.put("ImpLeftHard", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("ImpLeftHard"));
        assets.put("ImpRightLight", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("ImpRightLight"));
        assets.put("ImpRightHard", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("ImpRightHard"));

        assets.put("Coin", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("Coin"));
		assets.put("MaxLives", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("MaxLives"));
		assets.put("MidLives", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("MidLives"));
		assets.put("MinLives", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("MinLives"));

        assets.put("Cave", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GlobalAssets.pack", TextureAtlas.class).findRegion("Cave"));
		assets.put("Cave1", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("Cave1"));
		assets.put("Cave2", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("Cave2"));
		assets.put("Cave3", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("Cave3"));
		assets.put("Cave4", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("Cave4"));
		assets.put("Cave5", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("Cave5"));
		assets.put("Cave6", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("Cave6"));
		assets.put("Cave7", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("Cave7"));

		assets.put("Rock1", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("Rock1"));
		assets.put("Rock2", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("Rock2"));
		assets.put("Rock3", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("Rock3"));
		assets.put("Rock4", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("Rock4"));
		assets.put("Rock5", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("Rock5"));

		assets.put("ImpNear", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("BackgroundImp"));
		assets.put("ImpFar", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("BackgroundImpFar"));

		assets.put("SmallFont", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/Fonts.pack", TextureAtlas.class).findRegion("SmallFont"));
		assets.put("BigFont", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/Fonts.pack", TextureAtlas.class).findRegion("BigFont"));
	}

	@Override
	public void render(float delta) {
		super.render(delta);
	}

    @Override
	public void show() {
		super.show();

		// Setup runs between timer.pause() here and timer.resume() at the end, so the shared timer
		// stays paused while music loads and actors are built.
		timer.pause();
		
		// Both tracks are created here and disposed in hide. They loop, and MusicChanger receives
		// both along with the DifficultyChanger.
		firstMusic = Gdx.audio.newMusic(Gdx.files.internal("data/Music/Game.ogg"));
        firstMusic.setLooping(true);

		secondMusic = Gdx.audio.newMusic(Gdx.files.internal("data/Music/Game1.ogg"));
		secondMusic.setLooping(true);

		alignment = resolution.screenInfo.height - resolution.screenInfo.height / 8;

		// A fresh GameStats is made on each show, so score and lives restart at their initial
		// values for every run.
		gameStats = new GameStats();

		fontStyle = new FontStyle(resolution.smallFontSize, assets.get("SmallFont"), new Color(1, 1, 0.66f, 1), resolution);
		bigFontStyle = new FontStyle(resolution.bigFontSize, assets.get("BigFont"), new Color(1, 1, 0.66f, 1), resolution);

		// The single Scroller is created before the DifficultyChanger, ParticleEffectCreator and
		// Player that take it, and the single Shaker is shared by the player and the static layer.
		scroller = new Scroller();
		shaker = new Shaker(timer, audioPlayer, resolution);
		difficultyChanger = new DifficultyChanger(resolution, scroller);
		musicChanger = new MusicChanger(audioPlayer, difficultyChanger, firstMusic, secondMusic);

        particleEffectCreator = new ParticleEffectCreator(assetManager, resolution, timer, scroller);
		gameUI = new GameUI(assets, resolution, audioPlayer, gameStats, alignment, fontStyle, bigFontStyle, this, assetManager, gameInfo, game, timer);

		// Player is built before the Cannon and both creators because each of them takes it.
		player = new Player(assets, resolution, alignment, scroller, shaker, particleEffectCreator, assetManager, timer, difficultyChanger, audioPlayer, this);

		// The cannon is kept only in a local and handed to the Controller and the stage.
		Cannon cannon = new Cannon(assets, resolution, player, timer, audioPlayer, particleEffectCreator, difficultyChanger);
		controller = new Controller(timer, cannon, alignment, resolution);

        // Coins and obstacles are each registered in scroller.scrollables as well as added to the
        // stage.
        CoinCreator coins = new CoinCreator(assets, resolution, player, gameStats, particleEffectCreator, audioPlayer, difficultyChanger);
        scroller.scrollables.add(coins);
		obstacleCreator = new ObstacleCreator(assets, resolution, player, gameStats, particleEffectCreator, audioPlayer, difficultyChanger);
        scroller.scrollables.add(obstacleCreator);

        // A stage draws actors in the order they are added, so the static layer is at the back and
        // gameUI and shaker sit above the gameplay actors.
        stage.addActor(new StaticDynamicsLayer(resolution, assets, assetManager, timer, scroller, shaker));
        stage.addActor(player);
        stage.addActor(coins);
        stage.addActor(obstacleCreator);
        stage.addActor(controller);
        stage.addActor(particleEffectCreator);
        stage.addActor(cannon);
        stage.addActor(gameUI);
        stage.addActor(shaker);

		timer.resume();
	}
	
	@Override
	protected void backKey() {
		// Back only pauses; a second press while already paused has no effect here.
		if(!screenPaused) {
            screenPause();
		}
	}
	
	@Override
	public void hide() {
		super.hide();
		
		// Disposes the tracks created in show. Show builds new ones, so show and hide must come in
		// pairs.
		firstMusic.dispose();
		secondMusic.dispose();
	}

	@Override
	public void screenPause() {
		// The base pause runs first, then the pause panel replaces the pause button and the music
		// is paused. screenResume mirrors this in reverse.
		super.screenPause();

        gameUI.showPauseInterface();
        audioPlayer.pauseMusic();
	}

	@Override
	public void screenResume() {
		super.screenResume();

		gameUI.showGameInterface();
        audioPlayer.resumeMusic();
	}
	
	@Override
	public void resume() {
	}

    /**
     * Ends the run after a fall. Removing the obstacle creator and controller from the stage stops
     * them acting and drawing; then the crash plays, music stops, and the screen change is
     * scheduled with a delay of 2.
     */
    public void gameOverFall() {
        Gdx.input.vibrate(50);

        obstacleCreator.remove();
        controller.remove();

        audioPlayer.playSound("Crash");
        audioPlayer.stopMusic();

        // The score is read now, when GameOverScreen is constructed, so points gained during the
        // delay are not carried over.
        stage.addActor(new ScreenChangeTimeout(game, new GameOverScreen(game, gameInfo, audioPlayer, resolution, assetManager, timer, gameStats.getScore()), 2));
    }

    /**
     * Ends the run when lives run out. It works like gameOverFall, but also disables the player,
     * spawns side-hit and explosion effects at the player's center, and waits 2.5 instead of 2.
     */
    public void gameOverLives() {
        Gdx.input.vibrate(50);

        player.disable();

        audioPlayer.playSound("Crash");

        obstacleCreator.remove();
        controller.remove();

        // Center point: a player at x 100 with width 40 starts the effects at x 120, and y works
        // the same way.
        particleEffectCreator.createSideHitEffect(player.x + player.width / 2, player.y + player.height / 2);
        particleEffectCreator.createExplosionEffect(player.x + player.width / 2, player.y + player.height / 2);

        audioPlayer.stopMusic();

        stage.addActor(new ScreenChangeTimeout(game, new GameOverScreen(game, gameInfo, audioPlayer, resolution, assetManager, timer, gameStats.getScore()), 2.5f));
	}
}
