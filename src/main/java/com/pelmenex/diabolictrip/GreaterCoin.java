/*
 * Coin variant that takes the "Coin" texture from the asset map and gives Coin the Score.BIG
 * value. All other arguments pass through unchanged.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Map;

public class GreaterCoin extends Coin {
	public GreaterCoin(Map<String, TextureRegion> gameAssets, TargetResolution resolution, Player player, GameStats gameStats, ParticleEffectCreator particleEffectCreator, AudioPlayer audioPlayer) {
		super(gameAssets.get("Coin"), resolution, player, gameStats, particleEffectCreator, Score.BIG, audioPlayer);
	}
}
