/*
 * A scene2d label whose width and height track the bounds of its current text.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class SizedLabel extends Label {
	public SizedLabel(String initialText, FontStyle fontStyle) {
		super("", fontStyle.labelStyle);
		updateText(initialText);
	}
	
	public void updateMetrics() {
		GlyphLayout textBounds = getTextBounds();
		this.width = textBounds.width;
		this.height = textBounds.height;
	}
	
	/**
	 * The text is set before measuring, so updateMetrics reads the bounds of the new text rather
	 * than the old one.
	 */
	public void updateText(String text) {
		setText(text);
		updateMetrics();
	}
}
