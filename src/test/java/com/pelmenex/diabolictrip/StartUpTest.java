/*
 * Checks start-up from the first loading screen to the menu, the resolution profile for each
 * screen size, and the menu's elements with and without a best score. It also checks that settings
 * are kept across runs. Every test makes its own harness, since some close one and open another
 * partway through, and the after-each method closes the last one.
 */
package com.pelmenex.diabolictrip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Jobs 1, 2 and 16: start-up to the menu, the menu's elements, and what is kept across runs.
 */
class StartUpTest {
	GameHarness harness;

	@AfterEach
	void close() {
		harness.close();
	}

	@Test
	void startUpGoesThroughTheCompanyLogoToTheMenuWithItsMusic() {
		harness = new GameHarness();
		DiabolicTrip game = harness.start();
		// The default 480x800 harness picks the 480x800 graphics folder.
		assertEquals("Graphics/480x800", game.resolution.getGraphicsFolder());

		List<Class<?>> screens = new ArrayList<Class<?>>();
		harness.runUntil(() -> {
			// Records each screen class the first time it shows, in order.
			if (!screens.contains(game.getScreen().getClass())) screens.add(game.getScreen().getClass());
			return game.getScreen() instanceof MenuScreen;
		});
		assertEquals(List.of(FirstLoadingScreen.class, EntryLoadingScreen.class, MenuScreen.class), screens);
		verify(harness.music("data/Music/Menu.ogg")).play();
		assertTrue(game.assetManager.isLoaded("data/Graphics/480x800/Packs/MenuAssets.pack"));
		// The company logo pack has been unloaded by the time the menu shows.
		assertFalse(game.assetManager.isLoaded("data/Graphics/480x800/Standalones/CompanyLogo.pack"));
	}

	@Test
	void eachProfileIsPickedForItsScreenAndFindsItsFiles() {
		int[][] sizes = {{320, 480}, {800, 1280}, {1152, 1920}};
		for (int[] size : sizes) {
			harness = new GameHarness(size[0], size[1], "prefs-" + java.util.UUID.randomUUID());
			// Reaching the game and then game over at each size shows that the profile's files
			// load.
			GameScreen screen = harness.toGame();
			assertEquals("Graphics/" + size[0] + "x" + size[1], screen.resolution.getGraphicsFolder());
			screen.gameOverLives();
			harness.runUntil(GameOverScreen.class);
			harness.close();
		}
		// Leaves an open harness for the method that runs after the test.
		harness = new GameHarness();
	}

	@Test
	void theMenuShowsItsElementsAndTheBestScoreOnlyOnceSaved() {
		harness = new GameHarness();
		MenuScreen menu = harness.toMenu();
		assertEquals(8, menu.animatedElements.size());
		// Without a saved Highscore, no best-score label is added.
		assertTrue(GameHarness.find(menu.stage.getRoot(), MenuScoreLabel.class).isEmpty());
		AnimatedPlayButton play = ((PlayButton) menu.animatedElements.get(3)).animatedPlayButton;
		assertEquals(360, play.y, 0.5f);
		assertEquals(1, play.color.a, 0.01f);
		assertTrue(play.rotation != 0, "the play button spins once it is in");
		harness.close();

		harness = new GameHarness();
		// Saved before start, so the menu reads 42 when it is built.
		Gdx.app.getPreferences("GameInfo").putInteger("Highscore", 42).flush();
		menu = harness.toMenu();
		MenuScoreLabel best = GameHarness.find(menu.stage.getRoot(), MenuScoreLabel.class).get(0);
		assertEquals("Best: 42", best.getText().toString());
		assertTrue(best.y > 0, "the best score rises in");
	}

	@Test
	void settingsAndTheHighscoreAreKeptAcrossRuns() {
		harness = new GameHarness();
		MenuScreen menu = harness.toMenu();
		harness.tap(((MusicButton) menu.animatedElements.get(7)).animatedMusicButton);
		harness.tap(((SoundButton) menu.animatedElements.get(6)).animatedSoundButton);
		harness.tap(((TutorialButton) menu.animatedElements.get(5)).animatedTutorialButton);
		GameScreen game = harness.toGameFromMenu(menu);
		game.gameStats.increaseScore(9);
		game.gameOverFall();
		harness.runUntil(GameOverScreen.class);
		harness.close();

		// A new harness over the same preferences directory acts as the next run of the game.
		harness = new GameHarness(480, 800, harness.prefsDirectory);
		menu = harness.toMenu();
		Preferences gameInfo = Gdx.app.getPreferences("GameInfo");
		assertFalse(menu.audioPlayer.isMusicOn());
		assertFalse(menu.audioPlayer.isSoundOn());
		assertFalse(gameInfo.getBoolean("PlayTutorial", true));
		assertEquals(9, gameInfo.getInteger("Highscore"));
	}
}
