/*
 * Plays real runs through GameHarness and checks shooting, scrolling with rising difficulty,
 * coins, obstacles with lives, and falling to game over. Each test starts from a fresh game screen
 * with the tutorial dismissed. It then steers the imp by touches, or by placing objects straight
 * onto it, and steps frames.
 */
package com.pelmenex.diabolictrip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Group;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Jobs 8 to 12: shooting, scrolling and difficulty, coins, obstacles and lives, falling.
 */
class GamePlayTest {
	GameHarness harness;
	GameScreen game;
	Player player;
	Cannon cannon;

	@BeforeEach
	void startGame() {
		harness = new GameHarness();
		game = harness.toGame();
		// A touch in the top band dismisses the tutorial without firing.
		harness.touch(10, 50);
		player = game.player;
		cannon = game.controller.cannon;
	}

	@AfterEach
	void close() {
		harness.close();
	}

	Shooter shooter() {
		// The cannon's third child is the Shooter, and its second is the group that holds live
		// projectiles.
		return (Shooter) cannon.getActors().get(2);
	}

	Group projectiles() {
		return (Group) cannon.getActors().get(1);
	}

	@Test
	void aTouchMovesTheCannonAndFiresOncePerCooldown() {
		// y 700 counts from the top, so it lies near the bottom of an 800-high screen; the shooter
		// centres on x 100 and fires one shot.
		harness.touch(100, 700);
		assertEquals(100, shooter().x + shooter().width / 2, 0.01f);
		assertEquals(1, projectiles().getActors().size());

		harness.touch(300, 700);
		assertEquals(300, shooter().x + shooter().width / 2, 0.01f);
		assertEquals(1, projectiles().getActors().size(), "no second shot within the cooldown");

		// A drag by hand: the first frame is a fresh touch at 200, then frame clears justTouched,
		// and the second frame sees only a held touch at 150.
		harness.justTouched = harness.touched = true;
		harness.touchX = 200;
		harness.frame();
		harness.touchX = 150;
		harness.touched = true;
		harness.frame();
		assertEquals(150, shooter().x + shooter().width / 2, 0.01f, "dragging moves the cannon");

		harness.touched = false;
		// The test expects 0.7 s to outlast the cannon's cooldown.
		harness.run(0.7f);
		harness.touch(50, 700);
		assertTrue(projectiles().getActors().size() >= 1, "fires again after the cooldown");
	}

	@Test
	void aProjectileThatMeetsTheImpBouncesItUpAndAwayFromTheHitSide() {
		float x = player.x, y = player.y;
		// Aims 10 px right of the imp's centre so the shot strikes its right side.
		harness.touch((int) (player.x + player.width / 2 + 10), 700);
		harness.runUntil(() -> projectiles().getActors().isEmpty());
		harness.run(0.2f);
		assertTrue(player.y > y, "rises");
		assertTrue(player.x < x, "pushed left by a hit right of centre");
		assertSame(player.leftNormalRegion, player.getRegion());
		verify(harness.input, atLeastOnce()).vibrate(20);
	}

	@Test
	void risingPastTheAlignmentScrollsTheWorldAndDifficultyRisesWithDistance() {
		GameCave cave = GameHarness.find(game.stage.getRoot(), GameCave.class).get(0);
		float caveY = cave.y;
		harness.touch((int) (player.x + player.width / 2), 700);
		harness.run(0.6f);
		// The test expects the imp's top to stop at GameScreen.alignment while the world scrolls
		// instead.
		assertTrue(player.y + player.height <= GameScreen.alignment + 0.01f);
		float distance = game.scroller.getCurrentDistance();
		assertTrue(distance > 0);
		// The cave moves a third of the scrolled distance, e.g. 300 scrolled lowers it by 100.
		assertEquals(caveY - distance / 3, cave.y, 0.5f);
		CoinCreator coins = GameHarness.find(game.stage.getRoot(), CoinCreator.class).get(0);
		assertFalse(coins.getActors().isEmpty(), "coins appear as the world scrolls");

		Music second = harness.music("data/Music/Game1.ogg");
		// One large scroll scaled by numberScaler; the cooldown then shrinks by difficulty / 25,
		// e.g. by 0.12 at difficulty 3.
		game.scroller.scroll(60000 * game.resolution.numberScaler * 2);
		assertTrue(game.difficultyChanger.difficulty >= 3);
		assertEquals(Cannon.COOLDOWN - game.difficultyChanger.difficulty / 25f, cannon.cooldown, 0.0001f);
		assertEquals(3, Score.SMALL);
		assertTrue(player.riseMultiplier > 1 && player.fallMultiplier < 1);
		// Game1 was already loaded before the scroll and starts once, not again on further
		// scrolling.
		verify(second).play();
		game.scroller.scroll(1000);
		verify(second, times(1)).play();
	}

	@Test
	void aCoinThatTouchesTheImpAddsItsValueOnceWithAPulse() {
		ScoreIcon icon = GameHarness.find(game.gameUI, ScoreIcon.class).get(0);
		ScoreLabel label = GameHarness.find(game.gameUI, ScoreLabel.class).get(0);
		CoinCreator coins = GameHarness.find(game.stage.getRoot(), CoinCreator.class).get(0);

		// Placed on the imp, the coin is picked up on the next frame; a GreaterCoin is worth 2 and
		// pulses the icon to scale 2.
		coins.addActor(onTheImp(new GreaterCoin(game.assets, game.resolution, player, game.gameStats, game.particleEffectCreator, game.audioPlayer)));
		harness.run(0.1f);
		assertEquals(2, game.gameStats.getScore());
		assertEquals(" x 2", label.getText().toString());
		assertEquals(2f, icon.scaleX, 0.05f);
		harness.run(0.4f);
		assertEquals(2, game.gameStats.getScore(), "counted once");

		coins.addActor(onTheImp(new LesserCoin(game.assets, game.resolution, player, game.gameStats, game.particleEffectCreator, game.audioPlayer)));
		harness.run(0.1f);
		assertEquals(3, game.gameStats.getScore());
		assertEquals(" x 3", label.getText().toString());
		assertEquals(1.5f, icon.scaleX, 0.05f, "a small coin after a big one pulses small");
	}

	@Test
	void anObstacleHitCostsALifeAndNoLivesEndTheRun() {
		Lives lives = GameHarness.find(game.gameUI, Lives.class).get(0);
		game.obstacleCreator.createNextObject();
		assertEquals(1, GameHarness.find(game.obstacleCreator, ObstacleIndicator.class).size(), "an arrow warns");
		// Lets the obstacle reach the imp on its own; its warning arrow is gone once it has.
		harness.runUntil(() -> game.gameStats.getLives() < 3);
		assertEquals(2, game.gameStats.getLives());
		// Two lives show the mid picture and one life shows the min picture.
		assertSame(lives.midLivesRegion, lives.getRegion());
		assertTrue(GameHarness.find(game.obstacleCreator, ObstacleIndicator.class).isEmpty());

		hitWithObstacle();
		assertSame(lives.minLivesRegion, lives.getRegion());
		hitWithObstacle();
		assertEquals(0, game.gameStats.getLives());
		assertTrue(player.disabled);
		// The game-over screen follows between 2.4 and 2.6 seconds after the last life goes.
		harness.run(2.4f);
		assertSame(game, harness.game.getScreen());
		harness.run(0.2f);
		assertTrue(harness.game.getScreen() instanceof GameOverScreen);
	}

	void hitWithObstacle() {
		game.obstacleCreator.createNextObject();
		// Clearing its actions keeps the obstacle still on the imp for the next frame's check.
		onTheImp(GameHarness.find(game.obstacleCreator, Obstacle.class).get(0)).actions.clear();
		harness.frame();
	}

	<T extends PickableObject> T onTheImp(T object) {
		object.x = player.x;
		object.y = player.y;
		return object;
	}

	@Test
	void anImpBelowTheScreenEndsTheRunWithTheScoreOfThatMoment() {
		game.gameStats.increaseScore(5);
		harness.touch((int) (player.x + player.width / 2), 700);
		// Waits for the imp, after that shot, to fall out of the screen and be disabled.
		harness.runUntil(() -> player.disabled);
		int score = game.gameStats.getScore();
		verify(harness.sound("data/Sounds/Game/Player/Crash.ogg")).play();
		verify(harness.music("data/Music/Game.ogg")).stop();
		harness.run(1.9f);
		assertSame(game, harness.game.getScreen());
		game.gameStats.increaseScore(100);
		harness.run(0.2f);
		GameOverScreen over = (GameOverScreen) harness.game.getScreen();
		// Score added after the fall does not reach the game-over screen, which shows the score
		// from the moment of the fall.
		assertEquals(score, over.score);
	}
}
