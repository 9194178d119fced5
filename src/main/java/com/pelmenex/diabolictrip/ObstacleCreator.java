/*
 * Spawns obstacles and their indicators as the game scrolls; the spawn gaps, warning delay and
 * climb time all shrink as difficulty rises. It registers itself as a difficulty listener and
 * overrides scrolling and shaking with empty methods, so its children move only through their own
 * actions.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Map;

public class ObstacleCreator extends ObjectMaster implements DifficultyListener {
	
	protected float obstacleDelay;
	protected float obstacleDuration;
	protected Map<String, TextureRegion> assets;
	protected Player player;
	protected GameStats gameStats;
	protected ParticleEffectCreator particleEffectCreator;
	protected AudioPlayer audioPlayer;
	protected float startMinDistance;
	protected float startMaxDistance;
	protected float startObstacleDelay;
	protected float startObstacleDuration;

	public ObstacleCreator(Map<String, TextureRegion> assets,
			TargetResolution resolution, Player player, GameStats gameStats,
			ParticleEffectCreator particleEffectCreator, AudioPlayer audioPlayer,
			DifficultyChanger difficultyChanger) {
		
		// The same region is passed twice, which gives getNextRegion two indices to alternate
		// between while every obstacle uses one texture.
		super(resolution.screenInfo.height * 5, resolution.screenInfo.height * 8, resolution,
				assets.get("Obstacle"), assets.get("Obstacle"));
		
		this.assets = assets;
		this.player = player;
		this.gameStats = gameStats;
		this.particleEffectCreator = particleEffectCreator;
		this.audioPlayer = audioPlayer;
		
		difficultyChanger.listeners.add(this);

		// The first obstacle uses shorter distances than the following ones
		startMinDistance = resolution.screenInfo.height * 3;
		startMaxDistance = resolution.screenInfo.height * 5;
		startObstacleDelay = 2;
		startObstacleDuration = 2;
		
		// Difficulty 1 divides by 0.5, doubling the start values: the first spawn point lies 6 to
		// 10 screen heights ahead, and the delay and duration become 4 each.
		setDifficulty(1);
		generateNextObjectDistance(0);

		// From here on, gaps at difficulty 1 are 10 to 16 screen heights; the second setDifficulty
		// call applies them.
		startMinDistance = resolution.screenInfo.height * 5;
		startMaxDistance = resolution.screenInfo.height * 8;
		
		setDifficulty(1);
	}

	@Override
	protected float createObject(TextureRegion region) {
		Obstacle tObstacle = new Obstacle(region, resolution, player, gameStats,
				particleEffectCreator, audioPlayer);
		ObstacleIndicator tIndicator = new ObstacleIndicator(assets, resolution,
				tObstacle.x + tObstacle.width / 2);
		
		tObstacle.setup(obstacleDelay, obstacleDuration, tIndicator);
		
		addActor(tObstacle);
		addActor(tIndicator);
		
		audioPlayer.playSound(Random.integer(0, 1) == 1 ? "Arrow1" : "Arrow2");

		return tObstacle.height;
	}

	@Override
	public void setDifficulty(float difficulty) {
		// Divides by half the difficulty: at 2 the start values apply unchanged, and at 4 they are
		// halved.
		minNextObjectDistance = startMinDistance / (difficulty / 2);
		maxNextObjectDistance = startMaxDistance / (difficulty / 2);
		obstacleDelay = startObstacleDelay / (difficulty / 2);
		obstacleDuration = startObstacleDuration / (difficulty / 2);
	}
	
	@Override
	public void scrollActors(float distance) {
		
	}

	@Override
	public void shake(float distance) {
		
	}
	
}
