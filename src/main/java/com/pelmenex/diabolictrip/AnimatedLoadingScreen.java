/*
 * Loading screen that shows an illustration, a light and a big-font label. AbstractScreen.show
 * calls pullResources after the stage exists, and it fills the asset map with regions from two
 * atlases in the resolution's graphics folder. show then plays a sound and adds actors built from
 * those regions.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public abstract class AnimatedLoadingScreen extends LoadingScreen {
    public AnimatedLoadingScreen(AbstractGame game, Preferences gameInfo, AudioPlayer audioPlayer, TargetResolution resolution, AssetManager assetManager, Timer timer) {
        super(game, gameInfo, audioPlayer, resolution, assetManager, timer);
    }

    @Override
    protected void pullResources() {
        // Both atlas packs must already be loaded in the asset manager, because get throws for an
        // asset that is not loaded.
        assets.put("Illustration", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GlobalAssets.pack", TextureAtlas.class).findRegion("Loading"));
        assets.put("Light", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GlobalAssets.pack", TextureAtlas.class).findRegion("LoadingLight"));
        assets.put("Font", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/Fonts.pack", TextureAtlas.class).findRegion("BigFont"));
    }

    @Override
    public void show() {
        // Must come first: it creates the stage and fills assets, and both actors below read them.
        super.show();
        audioPlayer.playSound("Appear");
        stage.addActor(new LoadingAnimation(assets, resolution));
        // Pale yellow, fully opaque label colour.
        stage.addActor(new LoadingLabel(new FontStyle(resolution.bigFontSize, assets.get("Font"), new Color(1f, 1f, 0.66f, 1f), resolution), resolution));
    }
}
