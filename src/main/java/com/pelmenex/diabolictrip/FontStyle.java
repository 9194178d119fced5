/*
 * Bundles a bitmap font and a matching scene2d label style for one point size and colour. The font
 * is scaled to the target resolution.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class FontStyle {
   public BitmapFont bitmapFont;
   public Label.LabelStyle labelStyle;
   
   
   public FontStyle(int size, TextureRegion sheet, Color color, TargetResolution resolution) {
      // Glyph images come from the given sheet region rather than the font's own page file. The
      // flip value of false keeps y pointing up.
      bitmapFont = new BitmapFont(Gdx.files.internal("data/Fonts/Intuitive/" + size + "/Intuitive.fnt"), sheet, false);
      // BitmapFontData.scale adds the amount to the current scale, so subtracting 1 leaves a final
      // scale equal to graphicsScaler. For example, 1.5 gives 1 + 0.5 = 1.5.
      bitmapFont.getData().scale(resolution.graphicsScaler - 1.0f);
      labelStyle = new Label.LabelStyle(bitmapFont, color);
   }
}
