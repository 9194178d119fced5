package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.FadeIn;
import com.badlogic.gdx.scenes.scene2d.actions.Parallel;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;

import java.util.Map;

/**
 * Game-over picture that pops in at the screen centre by growing from 30% to full size while
 * fading in.
 */
public class GameOverIllustration extends ScaledImage {

   public GameOverIllustration(Map<String, TextureRegion> assets, TargetResolution resolution) {
      super(assets.get("GameOver"), resolution);
      x = resolution.screenInfo.width / 2 - width / 2;
      y = resolution.screenInfo.height / 2 - height / 2;
      // The origin is set at the centre so the scale grows outward from the middle.
      originX = width / 2;
      originY = height / 2;
       
      scaleX = 0.3f;
      scaleY = 0.3f;
      color.a = 0.0f;
            
      // Scaling and fading run in parallel, so both finish together after 0.2 s.
      action(Parallel.$(ScaleTo.$(1.0f, 1.0f, 0.2f), FadeIn.$(0.2f)));
   }
}
