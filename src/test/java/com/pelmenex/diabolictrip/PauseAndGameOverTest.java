/*
 * Checks pausing and resuming a run, leaving it for the menu, and the game-over screen with its
 * saved best score and both ways out. Each test starts a fresh game, dismisses the tutorial with a
 * touch in the top band, and works through taps on the game UI.
 */
package com.pelmenex.diabolictrip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Jobs 13 to 15: pause and resume, back to the menu, and game over.
 */
class PauseAndGameOverTest {
	GameHarness harness;
	GameScreen game;

	@BeforeEach
	void startGame() {
		harness = new GameHarness();
		game = harness.toGame();
		harness.touch(10, 50);
	}

	@AfterEach
	void close() {
		harness.close();
	}

	boolean paused() {
		// Paused exactly when a PauseText is in the game UI.
		return !GameHarness.find(game.gameUI, PauseText.class).isEmpty();
	}

	@Test
	void thePauseButtonTheBackKeyAndMinimisingPauseUntilResume() {
		Music music = harness.music("data/Music/Game.ogg");
		harness.tap(GameHarness.find(game.gameUI, GamePauseButton.class).get(0));
		assertTrue(game.timer.paused);
		assertTrue(paused());
		assertEquals("Paused", GameHarness.find(game.gameUI, PauseText.class).get(0).getText().toString());
		assertTrue(GameHarness.find(game.gameUI, GamePauseButton.class).isEmpty());
		verify(music).pause();
		float time = game.timer.stateTime;
		harness.run(0.5f);
		// Exact equality: no frame time reaches the timer while it is paused.
		assertEquals(time, game.timer.stateTime, "time stops");

		harness.tap(GameHarness.find(game.gameUI, GameResumeIcon.class).get(0));
		assertFalse(game.timer.paused);
		assertFalse(paused());
		// Two plays: one when the run began and one on resume.
		verify(music, times(2)).play();

		// Held through the resume, the key does not pause a second time.
		harness.backKey = true;
		harness.run(0.1f);
		assertTrue(game.timer.paused);
		harness.tap(GameHarness.find(game.gameUI, GameResumeButton.class).get(0));
		harness.run(0.1f);
		assertFalse(game.timer.paused, "a held back key pauses once");
		harness.backKey = false;

		// The app lifecycle pause, as when the window is minimised, opens the same pause
		// interface.
		harness.game.pause();
		assertTrue(game.timer.paused);
		assertTrue(paused());
	}

	@Test
	void theBackButtonOfThePauseInterfaceLeadsToTheMenuWithItsMusic() {
		harness.tap(GameHarness.find(game.gameUI, GamePauseButton.class).get(0));
		harness.tap(GameHarness.find(game.gameUI, GameBackIcon.class).get(0));
		// The back icon switches to the menu loading screen at once, within the tap.
		assertTrue(harness.game.getScreen() instanceof MenuLoadingScreen);
		harness.runUntil(MenuScreen.class);
		// Menu.ogg has now been loaded twice, at start-up and on return, and music() returns the
		// newer mock.
		assertEquals(2, harness.musicFiles.stream().filter("data/Music/Menu.ogg"::equals).count());
		verify(harness.music("data/Music/Menu.ogg")).play();
		assertFalse(game.timer.paused);
	}

	@Test
	void gameOverShowsTheScoreSavesANewBestAndLeadsBackOrAgain() {
		game.gameStats.increaseScore(7);
		game.gameOverFall();
		GameOverScreen over = harness.runUntil(GameOverScreen.class);
		assertEquals("Score: 7", GameHarness.find(over.stage.getRoot(), FinalScoreLabel.class).get(0).getText().toString());
		assertEquals("GAME OVER", GameHarness.find(over.stage.getRoot(), GameOverTitleLabel.class).get(0).getText().toString());
		assertEquals(1, GameHarness.find(over.stage.getRoot(), HighscoreLabel.class).size());
		assertEquals(1, GameHarness.find(over.stage.getRoot(), ScoreExplosionEffect.class).size());
		// With no earlier best, 7 is saved as Highscore and a HighscoreLabel is shown.
		assertEquals(7, Gdx.app.getPreferences("GameInfo").getInteger("Highscore"));

		harness.run(0.1f);
		harness.tap(GameHarness.find(over.stage.getRoot(), GameOverPlayButton.class).get(0));
		// Playing again goes through its own loading screen to a new GameScreen, with the game
		// pack loaded.
		assertTrue(harness.game.getScreen() instanceof GameOverLoadingScreen);
		GameScreen again = harness.runUntil(GameScreen.class);
		assertNotSame(game, again);
		assertTrue(harness.game.assetManager.isLoaded("data/Graphics/480x800/Packs/GameAssets.pack"));

		harness.run(0.5f);
		again.gameStats.increaseScore(7);
		again.gameOverFall();
		over = harness.runUntil(GameOverScreen.class);
		assertTrue(GameHarness.find(over.stage.getRoot(), HighscoreLabel.class).isEmpty(), "an equal score is no new best");
		harness.run(0.1f);
		harness.tap(GameHarness.find(over.stage.getRoot(), GameOverBackButton.class).get(0));
		harness.runUntil(MenuScreen.class);
	}
}
