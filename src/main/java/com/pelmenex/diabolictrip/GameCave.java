/*
 * A Cave placed in the game screen with no leftover actions, its top edge set at the screen's
 * vertical middle.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class GameCave extends Cave {

   public GameCave(TextureRegion region, TargetResolution resolution) {
      super(region, resolution);
      // Removes any actions the Cave constructor left on the actor.
      actions.clear();
      y = resolution.screenInfo.height / 2 - height;
   }
}
