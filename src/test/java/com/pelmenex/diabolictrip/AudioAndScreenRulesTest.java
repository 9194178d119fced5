/*
 * Checks AudioPlayer's music and sound switches against Mockito mocks, and when the game disposes
 * a replaced stage. The audio tests build an AudioPlayer straight over the "GameInfo" preferences
 * with no screen running. The stage test drives the real game from the menu. Each test gets a new
 * harness with fresh Gdx statics and its own preferences directory.
 */
package com.pelmenex.diabolictrip;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Stage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * AudioPlayer's rule of which track playMusic disposes and its switches; the old stage disposed
 * on the next frame.
 */
class AudioAndScreenRulesTest {
	GameHarness harness;

	@BeforeEach
	void open() {
		harness = new GameHarness();
	}

	@AfterEach
	void close() {
		harness.close();
	}

	@Test
	void playMusicDisposesThePreviousTrackUnlessItWasPlayedNotToBeDisposed() {
		// These are the same preferences AudioPlayer writes its switches to, read back below.
		Preferences settings = Gdx.app.getPreferences("GameInfo");
		AudioPlayer audio = new AudioPlayer(settings);
		Music first = mock(Music.class), second = mock(Music.class), kept = mock(Music.class), last = mock(Music.class);
		audio.playMusic(first);
		audio.playMusic(second);
		verify(first).dispose();
		// A switch through playMusicNotDispose stops the outgoing track without disposing it, and
		// the track it starts is later only stopped as well.
		audio.playMusicNotDispose(kept);
		verify(second).stop();
		verify(kept).play();
		verify(second, never()).dispose();
		audio.playMusic(last);
		verify(kept, never()).dispose();
		verify(kept).stop();

		audio.toggleMusic();
		verify(last).pause();
		assertFalse(settings.getBoolean("PlayMusic"));
		Music muted = mock(Music.class);
		// With music off the new track is taken but not started, while the track it replaces is
		// still disposed; switching music on plays the newest one.
		audio.playMusic(muted);
		verify(muted, never()).play();
		verify(last).dispose();
		audio.toggleMusic();
		verify(muted).play();
	}

	@Test
	void theSoundSwitchStopsTheLastSoundAndSilencesTheNext() {
		Preferences settings = Gdx.app.getPreferences("GameInfo");
		AudioPlayer audio = new AudioPlayer(settings);
		// Only the AudioPlayer above has loaded sounds here, so these are the mocks it got from
		// Gdx.audio for those paths.
		Sound coin = harness.sound("data/Sounds/Game/Coin/Coin1.ogg");
		Sound hit = harness.sound("data/Sounds/Game/Projectile/Hit1.ogg");
		audio.playSound("Coin1");
		audio.toggleSound();
		verify(coin).stop();
		assertFalse(settings.getBoolean("PlaySounds"));
		// With sounds off nothing plays; the test expects switching them back on to call play() on
		// Hit1.
		audio.playSound("Hit1", 0.5f);
		verify(hit, never()).play();
		audio.toggleSound();
		verify(hit).play();
		assertTrue(settings.getBoolean("PlaySounds"));
	}

	@Test
	void theOldStageIsDisposedOnTheFrameAfterAScreenChange() {
		MenuScreen menu = harness.toMenu();
		Stage stage = menu.stage;
		harness.tap(((PlayButton) menu.animatedElements.get(3)).animatedPlayButton);
		// By now the screen is already the loading screen, but the game still holds the menu's
		// stage, waiting to dispose it.
		harness.runUntil(() -> harness.game.disposeStage);
		assertSame(stage, harness.game.stage);
		assertTrue(harness.game.getScreen() instanceof GameLoadingScreen);
		harness.frame();
		assertFalse(harness.game.disposeStage);
	}
}
