package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Map;

public class LesserCoin extends Coin {
	public LesserCoin(Map<String, TextureRegion> gameAssets, TargetResolution resolution, Player player, GameStats gameStats, ParticleEffectCreator particleEffectCreator, AudioPlayer audioPlayer) {
		// Uses the same "Coin" region as GreaterCoin; only Score.SMALL makes it different.
		super(gameAssets.get("Coin"), resolution, player, gameStats, particleEffectCreator, Score.SMALL, audioPlayer);
	}
}
