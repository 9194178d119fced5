/*
 * Screen shown after a run ends. It maps atlas regions to keys, and on show builds one font style,
 * plays a sound and places the illustration, final score, back and play buttons and title on the
 * stage. When the passed score beats the stored highscore, it also adds a highscore label with an
 * explosion effect and saves the new value.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class GameOverScreen extends AbstractScreen {
    protected int score;

    public GameOverScreen(AbstractGame game, Preferences gameInfo, AudioPlayer audioPlayer, TargetResolution resolution, AssetManager assetManager, Timer timer, int score) {
        super(game, gameInfo, audioPlayer, resolution, assetManager, timer);

        this.score = score;
    }

    @Override
    protected void pullResources() {
        // Map keys differ from region names (ButtonBackgroundSmall is stored as
        // SmallButtonBackground), and each pack must already be loaded in the asset manager.
        assets.put("SmallButtonBackground", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GlobalAssets.pack", TextureAtlas.class).findRegion("ButtonBackgroundSmall"));
        assets.put("PlayIcon", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GlobalAssets.pack", TextureAtlas.class).findRegion("Play"));
        assets.put("GameOver", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("GameOver"));
        assets.put("BackIcon", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GameAssets.pack", TextureAtlas.class).findRegion("Back"));
        assets.put("BigFont", assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/Fonts.pack", TextureAtlas.class).findRegion("BigFont"));
    }

    @Override
    public void show() {
        super.show();

        FontStyle fontStyle = new FontStyle(resolution.bigFontSize, assets.get("BigFont"), new Color(1, 1, 0.66f, 1), resolution);

        audioPlayer.playSound("Appear");

        stage.addActor(new GameOverIllustration(assets, resolution));
        stage.addActor(new FinalScoreLabel(fontStyle, resolution, score, assetManager, timer));
        stage.addActor(new GameOverBackButton(fontStyle, resolution, audioPlayer, this, assetManager, gameInfo, game, timer));
        stage.addActor(new GameOverPlayButton(fontStyle, resolution, audioPlayer, this, assetManager, gameInfo, game, timer));
        stage.addActor(new GameOverTitleLabel(fontStyle, resolution));

        // The comparison is strict and the default is 0, so a first run scoring 0, or a score
        // equal to the stored one, shows no highscore.
        if(gameInfo.getInteger("Highscore", 0) < score) {
            HighscoreLabel highscoreLabel = new HighscoreLabel(fontStyle, resolution);
            // The effect's atlas is initialized before the effect is built, and the effect is
            // centered on the label, so the label is created first.
            ScoreExplosionEffect.initialize(assetManager.get("data/" + resolution.getGraphicsFolder() + "/Packs/GlobalAssets.pack", TextureAtlas.class), resolution);
            stage.addActor(new ScoreExplosionEffect(resolution, timer, highscoreLabel.x + highscoreLabel.width / 2, highscoreLabel.y + highscoreLabel.height / 2));
            stage.addActor(highscoreLabel);

            // flush writes the new highscore to storage at once.
            gameInfo.putInteger("Highscore", score);
            gameInfo.flush();
        }
    }
}
