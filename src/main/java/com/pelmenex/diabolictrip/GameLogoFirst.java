package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;
import com.badlogic.gdx.scenes.scene2d.actions.FadeIn;
import com.badlogic.gdx.scenes.scene2d.actions.FadeOut;
import com.badlogic.gdx.scenes.scene2d.actions.Forever;
import com.badlogic.gdx.scenes.scene2d.actions.MoveBy;
import com.badlogic.gdx.scenes.scene2d.actions.Parallel;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.interpolators.AccelerateInterpolator;
import com.badlogic.gdx.scenes.scene2d.interpolators.DecelerateInterpolator;

import java.util.Map;

/**
 * Main logo image with three animations. The entry animation drops it from above the top edge
 * while fading in, the idle animation pulses its scale forever, and the exit animation lifts it
 * back up while fading out. The constructor starts the entry and idle animations together; the
 * idle one is delayed so it begins when the entry ends.
 */
public class GameLogoFirst extends ScaledImage implements AnimatedUiElement {
   
   public GameLogoFirst(Map<String, TextureRegion> assets, TargetResolution resolution) {
      super(assets.get("DiabolicLogo"), resolution);
      // The origin is set at the centre so the scale pulse grows and shrinks around the middle.
      originX = width / 2;
      originY = height / 2;
      beginAnimation();
      toggleAnimation();
   }


   @Override
   public void beginAnimation() {
      // Starts centred horizontally, with its bottom edge at the top of the screen and fully
      // transparent.
      x = resolution.screenInfo.width / 2 - width / 2;
      y = resolution.screenInfo.height;
      color.a = 0;
      // Moves down by 1.25 × height over 0.5 s while slowing. For example, with a screen height of
      // 480 and a logo height of 100, y goes from 480 to 355.
      MoveBy moveAnimation = MoveBy.$(0, -height - height / 4, 0.5f);
      moveAnimation.setInterpolator(DecelerateInterpolator.$());
      action(Parallel.$(moveAnimation, FadeIn.$(0.5f)));
   }


   @Override
   public void toggleAnimation() {
      // After a 0.5 s wait matching the entry, it repeats forever: shrink to 0.9 over 1 s, then
      // grow back to 1.0 over 1 s.
      action(Delay.$(Forever.$(Sequence.$(ScaleTo.$(0.9f, 0.9f, 1.0f), ScaleTo.$(1.0f, 1.0f, 1.0f))), 
                     0.5f));
   }


   @Override
   public void endAnimation() {
      // Clearing the actions stops the endless pulse, which would otherwise keep running. Scale
      // stays wherever the pulse was when it stopped.
      actions.clear();
      // Moves up by the same 1.25 × height the entry moved down, speeding up, and fades out in 0.5
      // s.
      MoveBy moveAnimation = MoveBy.$(0, height + height / 4, 0.5f);
      moveAnimation.setInterpolator(AccelerateInterpolator.$());
      action(Parallel.$(moveAnimation, FadeOut.$(0.5f)));
   }
}
