package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Loading step that swaps the menu atlas for the game atlas and then opens GameScreen.
 * AnimatedLoadingScreen calls the two hooks below.
 */
public class GameLoadingScreen extends AnimatedLoadingScreen {
   
   public GameLoadingScreen(AbstractGame game, Preferences gameInfo, AudioPlayer audioPlayer,
                            TargetResolution resolution, AssetManager assetManager, Timer timer) {
      super(game, gameInfo, audioPlayer, resolution, assetManager, timer);
   }

   
   @Override
   protected void beginLoading() {
      // The menu pack is unloaded before the game pack is queued, so the menu atlas is released
      // when leaving the menu.
      assetManager.unload("data/" + resolution.getGraphicsFolder() + "/Packs/MenuAssets.pack");
      assetManager.load("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack",
            TextureAtlas.class);
   }

   
   @Override
   protected void finishLoading() {
      // GameScreen is built only after loading ends, because its actors read the game atlas from
      // the AssetManager.
      game.changeScreen(new GameScreen(game, gameInfo, audioPlayer,
            resolution, assetManager, timer));
   }
}
