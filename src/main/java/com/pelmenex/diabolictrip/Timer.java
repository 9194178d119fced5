/*
 * Game clock. tick adds the frame delta to stateTime unless the clock is paused, and getDelta
 * returns 0 while paused, so callers see no elapsed time.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;

public class Timer {
	public float stateTime;
	
	public boolean paused;
	
	public Timer() {
		this.stateTime = 0f;
		this.paused = false;
	}
	
	public void pause() {
		this.paused = true;
	}
	
	public void resume() {
		this.paused = false;
	}
	
	public float getDelta() {
		return (this.paused? 0f : Gdx.graphics.getDeltaTime());
	}
	
	public void tick() {
		if (!paused) {
			stateTime += this.getDelta();
		}
	}
}
