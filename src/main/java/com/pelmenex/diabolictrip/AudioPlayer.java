/*
 * Plays music and sound effects, gating both on on/off flags loaded from and saved to the given
 * Preferences. The constructor loads every effect into a map keyed by name; playSound looks them
 * up and remembers the last one so toggleSound can replay or stop it. Music tracks are handed in
 * by callers; currentMusic starts null, so the methods that stop, pause, resume or toggle music
 * need a track set by playMusic first.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import java.util.HashMap;
import java.util.Map;

public class AudioPlayer {
	protected Preferences settings;
	
	protected boolean playMusic;
	protected boolean playSounds;
	
	protected Music currentMusic;
	protected Sound currentSound;
	protected Map<String, Sound> sounds;
	/**
	 * True when currentMusic came from playMusicNotDispose and so must not be disposed here.
	 */
	protected boolean manualDispose;
	
	public AudioPlayer(Preferences settings) {
		this.settings = settings;
		
		// Missing keys default to true, so a fresh install starts with music and sounds on.
		playMusic = settings.getBoolean("PlayMusic", true);
		playSounds = settings.getBoolean("PlaySounds", true);

		// These keys are the only names both playSound methods can look up; an unknown name yields
		// null from the map.
		sounds = new HashMap<String, Sound>(20);
		sounds.put("SwitchClick", Gdx.audio.newSound(Gdx.files.internal("data/Sounds/UI/Button/Switch.ogg")));
		sounds.put("ButtonClick", Gdx.audio.newSound(Gdx.files.internal("data/Sounds/UI/Button/Play.ogg")));
		sounds.put("Appear", Gdx.audio.newSound(Gdx.files.internal("data/Sounds/UI/Effects/Appear.ogg")));
		sounds.put("ScoreAppear", Gdx.audio.newSound(Gdx.files.internal("data/Sounds/UI/Effects/ScoreAppear.ogg")));
		sounds.put("Shot1", Gdx.audio.newSound(Gdx.files.internal("data/Sounds/Game/Cannon/Shot1.ogg")));
		sounds.put("Shot2", Gdx.audio.newSound(Gdx.files.internal("data/Sounds/Game/Cannon/Shot2.ogg")));
		sounds.put("Hit1", Gdx.audio.newSound(Gdx.files.internal("data/Sounds/Game/Projectile/Hit1.ogg")));
		sounds.put("Hit2", Gdx.audio.newSound(Gdx.files.internal("data/Sounds/Game/Projectile/Hit2.ogg")));
		sounds.put("Crash", Gdx.audio.newSound(Gdx.files.internal("data/Sounds/Game/Player/Crash.ogg")));
		sounds.put("Wall1", Gdx.audio.newSound(Gdx.files.internal("data/Sounds/Game/Player/Wall1.ogg")));
		sounds.put("Wall2", Gdx.audio.newSound(Gdx.files.internal("data/Sounds/Game/Player/Wall2.ogg")));
		sounds.put("Coin1", Gdx.audio.newSound(Gdx.files.internal("data/Sounds/Game/Coin/Coin1.ogg")));
		sounds.put("Coin2", Gdx.audio.newSound(Gdx.files.internal("data/Sounds/Game/Coin/Coin2.ogg")));
		sounds.put("Obstacle1", Gdx.audio.newSound(Gdx.files.internal("data/Sounds/Game/Obstacle/Obstacle1.ogg")));
		sounds.put("Obstacle2", Gdx.audio.newSound(Gdx.files.internal("data/Sounds/Game/Obstacle/Obstacle2.ogg")));
		sounds.put("Arrow1", Gdx.audio.newSound(Gdx.files.internal("data/Sounds/Game/Obstacle/Arrow1.ogg")));
		sounds.put("Arrow2", Gdx.audio.newSound(Gdx.files.internal("data/Sounds/Game/Obstacle/Arrow2.ogg")));
		
		manualDispose = false;
	}
	
	public void stopMusic() {
		currentMusic.stop();
	}
	
	/**
	 * When music is off neither track is touched, yet the new one still becomes current, so a
	 * later toggleMusic plays it.
	 */
	public void playMusicNotDispose(Music music) {
		if (playMusic) {
			currentMusic.stop();
			music.play();
		}
		
		manualDispose = true;
		
		currentMusic = music;
	}
	
	public void pauseMusic() {
		if (playMusic) {
			currentMusic.pause();
		}
	}
	
	public void resumeMusic() {
		if (playMusic && !currentMusic.isPlaying()) {
			currentMusic.play();
		}
	}
	
	public boolean isMusicOn() {
		return playMusic;
	}
	
	public boolean isSoundOn() {
		return playSounds;
	}
	
	/**
	 * Plays a new track and disposes the previous one, unless that track was marked by
	 * playMusicNotDispose: that one is only stopped. The mark is cleared after skipping one
	 * disposal.
	 */
	public void playMusic(Music music) {
		if (playMusic) {
			music.play();
		}
		
		if (currentMusic != null && !manualDispose) {
			currentMusic.dispose();
		} else if (manualDispose) {
			currentMusic.stop();
			manualDispose = false;
		}
		
		currentMusic = music;
	}
	
	public void playSound(String sound) {
		if (playSounds) {
			sounds.get(sound).play();
		}
		
		// The last requested sound is remembered even when sounds are off, so toggleSound has
		// something to replay.
		currentSound = sounds.get(sound);
	}
	
	public void playSound(String sound, float volume) {
		if (playSounds) {
			// play returns the id of the new instance, and setVolume adjusts only that instance.
			sounds.get(sound).setVolume(sounds.get(sound).play(), volume);
		}
		
		currentSound = sounds.get(sound);
	}
	
	public void toggleMusic() {
		playMusic = !playMusic;
		
		settings.putBoolean("PlayMusic", playMusic);
		settings.flush();
		
		// Turning music back on resumes the current track from where pause left it.
		if (playMusic) {
			currentMusic.play();
		} else {
			currentMusic.pause();
		}
	}
	
	public void toggleSound() {
		playSounds = !playSounds;
		
		settings.putBoolean("PlaySounds", playSounds);
		settings.flush();
		
		// Re-enabling replays the last requested effect once; disabling stops every playing
		// instance of it.
		if (playSounds) {
			currentSound.play();
		} else {
			currentSound.stop();
		}
	}
}
