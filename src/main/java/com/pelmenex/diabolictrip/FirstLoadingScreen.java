/*
 * First screen of the loading chain. When shown, it queues the company logo pack and the font pack
 * into the shared AssetManager. Each render call steps the loader once, and when the queue is done
 * it switches to EntryLoadingScreen, handing over the same shared objects.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class FirstLoadingScreen extends AbstractScreen {
   
   public FirstLoadingScreen(AbstractGame game, Preferences gameInfo, AudioPlayer audioPlayer, 
                            TargetResolution resolution, AssetManager assetManager, Timer timer) {
      super(game, gameInfo, audioPlayer, resolution, assetManager, timer); 
   }

   
   @Override
   protected void pullResources() {
   
   }

   
   @Override
   public void render(float delta) {
      // AssetManager.update loads a little per call and returns true only once everything queued
      // has finished, so the switch happens on the first frame after loading completes.
      if(assetManager.update()) {
         game.changeScreen(new EntryLoadingScreen(game, gameInfo,
                                                  audioPlayer, resolution, assetManager, timer));
      }
   }

   
   @Override
   public void show() {
      super.show();
      // Both pack paths depend on the graphics folder the resolution picks, so different
      // resolutions load different atlases.
      assetManager.load("data/" + resolution.getGraphicsFolder() +  "/Standalones/CompanyLogo.pack",
                      TextureAtlas.class);
      assetManager.load("data/" + resolution.getGraphicsFolder() + "/Packs/Fonts.pack",
                         TextureAtlas.class);
   }

   
   @Override
   public void hide() {
   }
}
