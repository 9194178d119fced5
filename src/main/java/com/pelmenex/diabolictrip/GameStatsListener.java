/*
 * Callback that GameStats runs on every listener after score or lives change.
 */
package com.pelmenex.diabolictrip;

public interface GameStatsListener {
	public void update();
}
