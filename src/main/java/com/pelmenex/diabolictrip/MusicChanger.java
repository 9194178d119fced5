/*
 * Starts the first track at construction and listens for difficulty changes, switching once to the
 * second track when the difficulty first reaches 3.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.audio.Music;

public class MusicChanger implements DifficultyListener {
	
	protected AudioPlayer audioPlayer;
	/**
	 * Set once the switch happens, so later difficulty updates at or above 3 do not start the
	 * second track again.
	 */
	protected boolean musicChanged;
	protected Music firstMusic;
	protected Music secondMusic;
	
	public MusicChanger(AudioPlayer audioPlayer, DifficultyChanger difficultyChanger, Music firstMusic, Music secondMusic) {
		difficultyChanger.listeners.add(this);
		
		this.audioPlayer = audioPlayer;
		musicChanged = false;
		this.firstMusic = firstMusic;
		this.secondMusic = secondMusic;
		audioPlayer.playMusic(firstMusic);
	}
	
	@Override
	public void setDifficulty(float difficulty) {
		if (difficulty >= 3 && !musicChanged) {
			musicChanged = true;
			audioPlayer.playMusicNotDispose(secondMusic);
		}
	}

}
