// Replaces part of the old scene2d API that the game is written against: a small working stand-in.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Draws a region; with a click listener, a touch that goes down and comes up on it clicks it.
 */
public class Image extends Actor {
    protected TextureRegion region;
    protected ClickListener clickListener;

    public Image(TextureRegion region) {
        setRegion(region);
    }

    public TextureRegion getRegion() {
        return region;
    }

    /**
     * Also sizes the image to the region.
     */
    public void setRegion(TextureRegion region) {
        this.region = region;
        width = region.getRegionWidth();
        height = region.getRegionHeight();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        batch.draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
    }

    @Override
    public boolean touchDown(float x, float y, int pointer) {
        return clickListener != null;
    }

    @Override
    public void touchUp(float x, float y, int pointer) {
        if (hit(x, y) != null) clickListener.click(this, x, y);
    }
}
