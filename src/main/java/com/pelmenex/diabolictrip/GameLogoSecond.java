/*
 * Second logo image placed relative to GameLogoFirst. It fades in after the first logo arrives,
 * rocks back and forth forever, and on exit rises by the same distance as the first logo. Its
 * position and exit distance come from the first logo's fields, so that logo must already be
 * positioned.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;
import com.badlogic.gdx.scenes.scene2d.actions.FadeIn;
import com.badlogic.gdx.scenes.scene2d.actions.FadeOut;
import com.badlogic.gdx.scenes.scene2d.actions.Forever;
import com.badlogic.gdx.scenes.scene2d.actions.MoveBy;
import com.badlogic.gdx.scenes.scene2d.actions.Parallel;
import com.badlogic.gdx.scenes.scene2d.actions.RotateBy;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.interpolators.AccelerateInterpolator;

import java.util.Map;

public class GameLogoSecond extends ScaledImage implements AnimatedUiElement {
   protected GameLogoFirst gameLogoFirst;
   
   
   public GameLogoSecond(Map<String, TextureRegion> assets, TargetResolution resolution, GameLogoFirst gameLogoFirst) {
      super(assets.get("TripLogo"), resolution);
      // The origin is set at the centre so the rotation turns around the image's middle.
      originX = width / 2;
      originY = height / 2;
      this.gameLogoFirst = gameLogoFirst;
      // The right edge lines up with the first logo's right edge.
      x = gameLogoFirst.x + gameLogoFirst.width - width;
      // Vertical position comes from the screen top, a quarter of the first logo's height and this
      // image's height divided by 1.2. It does not move during the entry.
      y = resolution.screenInfo.height - gameLogoFirst.height / 4 - height / 1.2f;
      beginAnimation();
      toggleAnimation();
   }


   @Override
   public void beginAnimation() {
      color.a = 0;
      // Waits 0.5 s, the length of the first logo's drop, then fades in over 0.4 s.
      action(Sequence.$(Delay.$(0.5f), FadeIn.$(0.4f)));
   }


   @Override
   public void toggleAnimation() {
      // Each 2 s cycle turns +15°, then -20°, then +5°. The net turn is 0, so the angle swings
      // between 15° and -5° and never drifts.
      action(Forever.$(Sequence.$(RotateBy.$(15, 0.5f),
                                          RotateBy.$(-20, 1.0f),
                                          RotateBy.$(5, 0.5f))));
   }


   @Override
   public void endAnimation() {
      // Clearing the actions stops the endless rocking before the exit runs.
      actions.clear();
      // Rises by 1.25 × the first logo's height, the same distance the first logo travels, so the
      // two leave together. For example, a first-logo height of 100 gives a rise of 125. Its 0.3 s
      // fade ends before the 0.5 s move does.
      MoveBy moveAnimation = MoveBy.$(0, gameLogoFirst.height + gameLogoFirst.height / 4, 0.5f);
      moveAnimation.setInterpolator(AccelerateInterpolator.$());
      action(Parallel.$(moveAnimation, FadeOut.$(0.3f)));
   }
}
