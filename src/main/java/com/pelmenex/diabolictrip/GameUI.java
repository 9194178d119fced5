/*
 * Group holding the in-game HUD. Lives, score and the pause button show during play, while the
 * resume button, back button and pause text are built once and swapped in and out by
 * showPauseInterface and showGameInterface.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.Map;

public class GameUI extends Group {
	protected Score score;
	protected Lives lives;
	protected PauseButton pauseButton;
	protected ResumeButton resumeButton;
	protected BackButton backButton;
	protected PauseText pauseText;

	public GameUI(Map<String, TextureRegion> assets, TargetResolution resolution, AudioPlayer audioPlayer, GameStats gameStats, float alignment, FontStyle fontStyle, FontStyle bigFontStyle, GameScreen screen, AssetManager assetManager, Preferences gameInfo, AbstractGame game, Timer timer) {
		lives = new Lives(assets, resolution, gameStats, alignment, screen);
		score = new Score(assets, resolution, gameStats, fontStyle, alignment);
		pauseButton = new PauseButton(assets, resolution, audioPlayer, screen, alignment);
		resumeButton = new ResumeButton(assets, resolution, audioPlayer, screen);
		backButton = new BackButton(assets, resolution, audioPlayer, screen, assetManager, gameInfo, game, timer);
		pauseText = new PauseText(bigFontStyle, resolution);

        addActor(lives);
		addActor(score);
		addActor(pauseButton);

		// PlayTutorial defaults to true, so the tutorial layer shows unless the preference is
		// stored as false; in that case only a start guide text appears.
		if(!gameInfo.getBoolean("PlayTutorial", true)) {
			addActor(new StartGuideText(fontStyle, resolution));
		} else {
            addActor(new TutorialLayer(assets, fontStyle, resolution, alignment, gameInfo));
		}
	}

	public void showPauseInterface() {
		// Actors are reused, not rebuilt; each panel swap removes one set and adds the other.
		pauseButton.remove();

        addActor(backButton);
		addActor(resumeButton);
		addActor(pauseText);
	}

	public void showGameInterface() {
        resumeButton.remove();
		backButton.remove();
		pauseText.remove();

		addActor(pauseButton);
	}
	
}
