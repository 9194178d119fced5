// Replaces part of the old scene2d API that the game is written against: a small working stand-in.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A line of text in a style's font, its bottom-left at x, y.
 */
public class Label extends Actor {
    protected final LabelStyle style;
    protected final GlyphLayout textBounds = new GlyphLayout();
    protected CharSequence text;

    public Label(CharSequence text, LabelStyle style) {
        this.style = style;
        setText(text);
    }

    public void setText(CharSequence text) {
        this.text = text;
        // The layout is measured here, but unlike libGDX's Label, this stub never sets the actor's
        // width and height from it.
        textBounds.setText(style.font, text);
    }

    public CharSequence getText() {
        return text;
    }

    /**
     * The layout of the current text.
     */
    public GlyphLayout getTextBounds() {
        return textBounds;
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        Color fontColor = style.fontColor;
        style.font.setColor(fontColor.r, fontColor.g, fontColor.b, fontColor.a * color.a * parentAlpha);
        style.font.draw(batch, text, x, y + textBounds.height);
    }

    public static class LabelStyle {
        public BitmapFont font;
        public Color fontColor;

        public LabelStyle(BitmapFont font, Color fontColor) {
            this.font = font;
            this.fontColor = fontColor;
        }
    }
}
