/*
 * Label reading " x " and the score, put just right of the coin and centred on it vertically.
 */
package com.pelmenex.diabolictrip;

public class ScoreLabel extends SizedLabel {
    public ScoreLabel(FontStyle fontStyle, int score, ScoreIcon scoreIcon) {
        super(" x " + score, fontStyle);
        this.y = scoreIcon.y + scoreIcon.height / 2 - this.height / 2;
        this.x = scoreIcon.x + scoreIcon.width;
    }

    public void setValue(int value) {
        updateText(" x " + value);
    }
}
