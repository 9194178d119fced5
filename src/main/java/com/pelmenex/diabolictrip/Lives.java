/*
 * Shows remaining lives as one of three images and reacts to GameStats changes by swapping the
 * image and replaying an entrance animation. The instance registers itself as a GameStatsListener.
 * update compares the current count with lastLives, so it only acts on a real change. At two lives
 * the icon keeps pulsing, at one it pulses faster, and at zero the screen is told the game is
 * over.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.FadeIn;
import com.badlogic.gdx.scenes.scene2d.actions.Forever;
import com.badlogic.gdx.scenes.scene2d.actions.Parallel;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;

import java.util.Map;

public class Lives extends ScaledImage implements GameStatsListener {
	public final static int MAX = 3;
	public final static int MID = 2;
	public final static int MIN = 1;

	protected TextureRegion maxLivesRegion, midLivesRegion, minLivesRegion;

	protected GameStats gameStats;
	protected GameScreen screen;
	
	protected int lastLives;
	
	
	public Lives(Map<String, TextureRegion> gameAssets, TargetResolution resolution, GameStats gameStats, float alignY, GameScreen screen) { 
		super(gameAssets.get("MaxLives"), resolution);
		
		maxLivesRegion = gameAssets.get("MaxLives");
		midLivesRegion = gameAssets.get("MidLives");
		minLivesRegion = gameAssets.get("MinLives");
		
		this.gameStats = gameStats;
		this.screen = screen;
		
		gameStats.listeners.add(this);
		
		// lastLives is still 0 here, so unless the stats already report zero lives, this plays the
		// entrance for the current count. lastLives is then overwritten with MAX below.
		update();
		
		originX = 0;
		originY = height;
		x = width/4;
		// Centres the icon vertically in the band between alignY and the top of the screen. For
		// example, a screen height of 800 and alignY of 600 put its centre at 700.
		y = ((resolution.screenInfo.height - alignY) / 2) + alignY - height/2;
		
		lastLives = MAX;
	}

	public void update() {
		if (lastLives != gameStats.getLives()) {
			lastLives = gameStats.getLives();
			// Clears the previous pulse loop, which is Forever and would otherwise keep running
			// alongside the new animation.
			actions.clear();

			scaleX = 3f;
			scaleY = 3f;
			color.a = 0;

			switch(lastLives) {
			case MAX:
				setRegion(maxLivesRegion);
				action(Parallel.$(FadeIn.$(0.3f), ScaleTo.$(1, 1, 0.3f)));
				break;
			case MID:
				setRegion(midLivesRegion);
				action(Sequence.$(Parallel.$(FadeIn.$(0.3f), ScaleTo.$(1, 1, 0.3f)), 
						Forever.$(Sequence.$(ScaleTo.$(1.5f, 1.5f, 0.5f), ScaleTo.$(1, 1, 0.1f)))));
				break;
			case MIN:
				setRegion(minLivesRegion);
				action(Sequence.$(Parallel.$(FadeIn.$(0.3f), ScaleTo.$(1, 1, 0.3f)), 
						Forever.$(Sequence.$(ScaleTo.$(1.5f, 1.5f, 0.2f), ScaleTo.$(1, 1, 0.1f)))));
				break;
			// At zero, alpha stays 0 and scale stays 3, so the icon stays hidden. Counts outside 0
			// to 3 also stay hidden, and no screen call is made for them.
			case 0:
				screen.gameOverLives();
				break;
			}
			
			scaleImage();
		}
	}
}
