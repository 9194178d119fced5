/*
 * A group holding the two logo images. Each AnimatedUiElement call is forwarded to both, first
 * then second. GameLogoSecond is positioned from GameLogoFirst when it is built, so the first logo
 * must be constructed before this group. Both children start their entry and idle animations in
 * their own constructors, so this group does not need to call beginAnimation.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.Map;

public class GameLogo extends Group implements AnimatedUiElement {
   protected GameLogoFirst gameLogoFirst;
   protected GameLogoSecond gameLogoSecond;
   
   
   public GameLogo(Map<String, TextureRegion> assets, TargetResolution resolution, GameLogoFirst gameLogoFirst) {
      this.gameLogoFirst = gameLogoFirst;
      // The second logo reads the first logo's x, width and height, which the first logo's
      // constructor has already set.
      gameLogoSecond = new GameLogoSecond(assets, resolution, gameLogoFirst);
      addActor(gameLogoFirst);
      addActor(gameLogoSecond);
   }


   @Override
   public void beginAnimation() {
      gameLogoFirst.beginAnimation();
      gameLogoSecond.beginAnimation();
   }


   @Override
   public void endAnimation() {
      gameLogoFirst.endAnimation();
      gameLogoSecond.endAnimation();
   }


   @Override
   public void toggleAnimation() {
      gameLogoFirst.toggleAnimation();
      gameLogoSecond.toggleAnimation();
   }
}
