/*
 * Holds score and lives for one run and notifies each registered GameStatsListener after every
 * change, so display pieces can refresh.
 */
package com.pelmenex.diabolictrip;

import java.util.ArrayList;

public class GameStats {
	protected int score = 0;
	protected int lives = Lives.MAX;
	protected float difficulty = 1;

	public ArrayList<GameStatsListener> listeners = new ArrayList<GameStatsListener>(10);
	
	protected void update() {
		for(int i = 0; i < listeners.size(); i++) {
			listeners.get(i).update();
		}
	}
	
	public void increaseScore(int points) {
		score += points;

        update();
	}
	
	public void increaseLives(int mod) {
		// A negative mod lowers lives. Neither method clamps the value.
		lives += mod;
	
		update();
	}
	
	public int getScore() {
		return score;
	}
	
	public int getLives() {
		return lives;
	}
}
