/*
 * Coin image whose right edge is at the screen's horizontal middle, centred vertically in the band
 * above alignY. The pulse methods scale it up and back to 1 over 0.3 s.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;

import java.util.Map;

public class ScoreIcon extends ScaledImage {
    public ScoreIcon(Map<String, TextureRegion> textures, TargetResolution resolution, float alignY) {
        super(textures.get("Coin"), resolution);
        // Centres the origin so the pulses grow about the middle of the coin.
        this.originX = this.width / 2;
        this.originY = this.height / 2;
        // Right edge on the middle, leaving room for the label that sits to its right.
        this.x = resolution.screenInfo.width / 2 - this.width;
        // Centred in the band above alignY; e.g. height 800, alignY 100 gives centre 450.
        this.y = alignY + (resolution.screenInfo.height - alignY) / 2 - this.height / 2;
    }

    public void pulseSmall() {
        this.action(Sequence.$(ScaleTo.$(1.5f, 1.5f, 0.1f), ScaleTo.$(1.0f, 1.0f, 0.2f)));
    }

    public void pulseBig() {
        this.action(Sequence.$(ScaleTo.$(2f, 2f, 0.1f), ScaleTo.$(1, 1, 0.2f)));
    }
}
