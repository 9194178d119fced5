/*
 * Shows the score as a coin icon with a label beside it and listens to the game stats. Each update
 * compares the score with the last value seen: a rise of BIG or more gives a big pulse and a rise
 * of exactly SMALL a small one. Both refresh the label.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.Map;

public class Score extends Group implements GameStatsListener {
    protected ScoreLabel scoreLabel;
    protected ScoreIcon scoreIcon;
    protected GameStats gameStats;

    protected int lastScore;

    public static int SMALL = 1;
    public static int BIG = 2;

    public Score(Map<String, TextureRegion> textures, TargetResolution resolution,
                 GameStats gameStats,
                 FontStyle fontStyle, float alignY) {
        this.gameStats = gameStats;
        // Registers in the constructor, so update can run as soon as the stats change.
        this.gameStats.listeners.add(this);

        this.lastScore = gameStats.score;

        scoreIcon = new ScoreIcon(textures, resolution, alignY);
        scoreLabel = new ScoreLabel(fontStyle, gameStats.getScore(), scoreIcon);

        addActor(scoreLabel);
        addActor(scoreIcon);
    }

    @Override
    public void update() {
        // e.g. from 5 to 8 pulses big and from 5 to 6 small; no change or a drop leaves the label
        // as it was, though lastScore still moves.
        if (gameStats.getScore() - lastScore >= BIG) {
            scoreIcon.pulseBig();
            scoreLabel.setValue(gameStats.getScore());
        } else if (gameStats.getScore() - lastScore == SMALL) {
            scoreIcon.pulseSmall();
            scoreLabel.setValue(gameStats.getScore());
        }

        lastScore = gameStats.getScore();
    }
}
