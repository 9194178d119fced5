/*
 * Loading step that runs before a new GameScreen starts from the game-over flow.
 * AnimatedLoadingScreen calls the two hooks below.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class GameOverLoadingScreen extends AnimatedLoadingScreen {
   
   public GameOverLoadingScreen(AbstractGame game, Preferences gameInfo, AudioPlayer audioPlayer,
                            TargetResolution resolution, AssetManager assetManager, Timer timer) {
      super(game, gameInfo, audioPlayer, resolution, assetManager, timer);
   }

   @Override
   protected void beginLoading() {
      // The game pack is unloaded and then queued again under the same path, so the load runs
      // before GameScreen reads the atlas.
      assetManager.unload("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack");
      assetManager.load("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack",
            TextureAtlas.class);
   }

   @Override
   protected void finishLoading() {
      // GameScreen is built only after loading ends, because it reads the game atlas from the
      // AssetManager.
      game.changeScreen(new GameScreen(game, gameInfo, audioPlayer,
              resolution, assetManager, timer));
   }
}
