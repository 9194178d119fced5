/*
 * Drives the menu screen through real taps on its stage and checks the music, sound and tutorial
 * switches, the exit button and back key, and the play transition. Each switch is saved in
 * "GameInfo", and the tests read it back with the opposite default so that a missing key fails.
 * Elements are taken from animatedElements by index: 2 exit, 3 play, 4 logo, 5 tutorial, 6 sound,
 * 7 music.
 */
package com.pelmenex.diabolictrip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Jobs 3 to 7: the menu's switches, exit and play, each clicked through the stage.
 */
class MenuTest {
	GameHarness harness;
	MenuScreen menu;
	Preferences gameInfo;

	@BeforeEach
	void openMenu() {
		harness = new GameHarness();
		menu = harness.toMenu();
		gameInfo = Gdx.app.getPreferences("GameInfo");
	}

	@AfterEach
	void close() {
		harness.close();
	}

	@Test
	void theMusicButtonAndItsIconEachSwitchMusicOnce() {
		MusicButton music = (MusicButton) menu.animatedElements.get(7);
		Music menuMusic = harness.music("data/Music/Menu.ogg");

		harness.tap(music.animatedMusicButton);
		assertFalse(menu.audioPlayer.isMusicOn());
		assertFalse(gameInfo.getBoolean("PlayMusic", true));
		verify(menuMusic).pause();
		assertTrue(music.animatedMusicButton.actions.isEmpty(), "the spin stops");

		harness.tap(music.animatedMusicIcon);
		assertTrue(menu.audioPlayer.isMusicOn());
		assertTrue(gameInfo.getBoolean("PlayMusic", false));
		// Two play calls: one when the menu first started the track, and one for switching music
		// back on.
		verify(menuMusic, times(2)).play();
		verify(menuMusic, times(1)).pause();
		assertFalse(music.animatedMusicButton.actions.isEmpty(), "the spin starts again");
		assertTrue(music.animatedMusicIcon.actions.isEmpty(), "the icon's pulse follows its click");
	}

	@Test
	void theSoundButtonAndItsIconEachSwitchSoundsOnce() {
		SoundButton sound = (SoundButton) menu.animatedElements.get(6);
		Sound click = harness.sound("data/Sounds/UI/Button/Switch.ogg");

		// Switching sounds off plays the Switch click and then stops it, as turning sounds off
		// stops the last sound.
		harness.tap(sound.animatedSoundButton);
		assertFalse(menu.audioPlayer.isSoundOn());
		assertFalse(gameInfo.getBoolean("PlaySounds", true));
		verify(click).play();
		verify(click).stop();

		harness.tap(sound.animatedSoundIcon);
		assertTrue(menu.audioPlayer.isSoundOn());
		assertTrue(gameInfo.getBoolean("PlaySounds", false));
		verify(click, times(2)).play();
		assertFalse(sound.animatedSoundButton.actions.isEmpty(), "the spin follows the switch");
	}

	@Test
	void theTutorialSwitchDecidesWhatTheNextGameStartsWith() {
		TutorialButton tutorial = (TutorialButton) menu.animatedElements.get(5);
		harness.tap(tutorial.animatedTutorialIcon);
		assertFalse(gameInfo.getBoolean("PlayTutorial", true));

		// With the tutorial off, the run opens with the start guide instead, and the first touch
		// removes it.
		GameScreen game = harness.toGameFromMenu(menu);
		assertTrue(GameHarness.find(game.gameUI, TutorialLayer.class).isEmpty());
		StartGuideText guide = GameHarness.find(game.gameUI, StartGuideText.class).get(0);
		assertEquals("Shoot the imp to begin", guide.getText().toString());
		harness.touch(240, 700);
		assertTrue(GameHarness.find(game.gameUI, StartGuideText.class).isEmpty());

		// Ends the run, then returns to the menu through the game-over back button to switch the
		// tutorial on again.
		game.gameOverFall();
		GameOverScreen over = harness.runUntil(GameOverScreen.class);
		harness.run(0.1f);
		harness.tap(GameHarness.find(over.stage.getRoot(), GameOverBackButton.class).get(0));
		menu = harness.runUntil(MenuScreen.class);
		harness.run(1f);
		// This time the button, not the icon, does the switching.
		harness.tap(((TutorialButton) menu.animatedElements.get(5)).animatedTutorialButton);
		assertTrue(gameInfo.getBoolean("PlayTutorial", false));
		game = harness.toGameFromMenu(menu);
		assertTrue(GameHarness.find(game.gameUI, StartGuideText.class).isEmpty());
		assertEquals(1, GameHarness.find(game.gameUI, TutorialLayer.class).size());
		harness.touch(240, 700);
		assertTrue(GameHarness.find(game.gameUI, TutorialLayer.class).isEmpty());
	}

	@Test
	void theExitButtonItsIconAndTheBackKeyCloseTheGame() {
		ExitButton exit = (ExitButton) menu.animatedElements.get(2);
		harness.tap(exit.animatedExitButton);
		// app.exit is stubbed to do nothing, so each call is counted and the test goes on.
		verify(harness.app, times(1)).exit();
		harness.tap(exit.animatedExitIcon);
		verify(harness.app, times(2)).exit();

		// The back key stays held for about six frames, yet the exit count rises by one only.
		harness.backKey = true;
		harness.run(0.1f);
		verify(harness.app, times(3)).exit();
	}

	@Test
	void playEndsTheMenuAnimationsThenLoadsTheGame() {
		PlayButton play = (PlayButton) menu.animatedElements.get(3);
		GameLogo logo = (GameLogo) menu.animatedElements.get(4);
		float logoY = logo.gameLogoFirst.y;
		harness.tap(play.animatedPlayIcon);
		// After 0.4 s the menu is still showing while its leaving animations run.
		harness.run(0.4f);
		assertTrue(harness.game.getScreen() instanceof MenuScreen);
		assertTrue(play.animatedPlayButton.y < 300, "the play button sinks");
		assertTrue(logo.gameLogoFirst.y > logoY, "the logo rises");
		verify(harness.app, never()).exit();

		// By 0.55 s in, the game has switched to the loading screen.
		harness.run(0.15f);
		GameLoadingScreen loading = (GameLoadingScreen) harness.game.getScreen();
		assertEquals("Loading...", GameHarness.find(loading.stage.getRoot(), LoadingLabel.class).get(0).getText().toString());
		assertEquals(1, GameHarness.find(loading.stage.getRoot(), LoadingIllustration.class).size());

		harness.runUntil(GameScreen.class);
		// Once in the game, the game pack is loaded and the menu pack has been unloaded.
		assertTrue(harness.game.assetManager.isLoaded("data/Graphics/480x800/Packs/GameAssets.pack"));
		assertFalse(harness.game.assetManager.isLoaded("data/Graphics/480x800/Packs/MenuAssets.pack"));
	}
}
