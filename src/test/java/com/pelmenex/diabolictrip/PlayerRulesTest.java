/*
 * Checks the imp's Player rules on a live game screen: collision tests and which way a hit pushes,
 * the picture states and their locks, and horizontal moves with wall bounces. Tests call Player
 * methods or add PlayerMovementH actions, then step frames through the harness.
 */
package com.pelmenex.diabolictrip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mockingDetails;

import com.badlogic.gdx.math.Rectangle;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The imp's rules: which side a hit comes from, its pictures, and the walls.
 */
class PlayerRulesTest {
	GameHarness harness;
	GameScreen game;
	Player player;

	@BeforeEach
	void startGame() {
		harness = new GameHarness();
		game = harness.toGame();
		player = game.player;
	}

	@AfterEach
	void close() {
		harness.close();
	}

	@Test
	void aHitPushesTheImpAwayFromItsSideAndOnlyWhenItTouches() {
		// A 20-wide box ending 10 px left of the imp misses; shifted to 15 px left, it overlaps by
		// 5 px.
		assertFalse(player.isCollision(new Rectangle(player.x - 30, player.y, 20, 20)));
		assertTrue(player.isColliding(new Rectangle(player.x - 15, player.y, 20, 20)));
		// isColliding only reports, whereas isCollision also sets the imp moving away.
		assertTrue(player.actions.isEmpty(), "isColliding starts no bounce");

		float x = player.x;
		assertTrue(player.isCollision(new Rectangle(player.x - 15, player.y, 20, 20)));
		harness.frame();
		assertTrue(player.state == Player.RIGHT_FAST_STATE || player.state == Player.RIGHT_NORMAL_STATE);
		harness.run(0.2f);
		assertTrue(player.x > x, "a hit from the left pushes right");

		player.x = 200;
		// A box starting 5 px inside the right edge counts as a hit from the right.
		assertTrue(player.isCollision(new Rectangle(player.x + player.width - 5, player.y, 20, 20)));
		harness.run(0.1f);
		assertTrue(player.x < 200, "a hit from the right pushes left");
		assertTrue(player.state == Player.LEFT_FAST_STATE || player.state == Player.LEFT_NORMAL_STATE);

		player.disable();
		// A disabled imp collides with nothing, even a box covering it exactly.
		assertFalse(player.isCollision(new Rectangle(player.x, player.y, player.width, player.height)));
	}

	@Test
	void thePictureFollowsTheMotionAndVerticalOnesWaitForTheSidewaysMove() {
		float top = player.y + player.height;
		// Switching to the up picture keeps the top edge where it was, so y shifts by any change
		// in height.
		player.setUpRegion();
		assertEquals(Player.UP_STATE, player.state);
		assertTrue(player.getRegion() == player.upRegion);
		assertEquals(top, player.y + player.height, 0.001f);

		player.setLeftNormalRegion();
		// While vertical pictures are denied, setDownRegion leaves the state alone; flipRegion
		// mirrors left to right.
		player.denyVerticalRegions();
		player.setDownRegion();
		assertEquals(Player.LEFT_NORMAL_STATE, player.state);
		player.flipRegion();
		assertEquals(Player.RIGHT_NORMAL_STATE, player.state);
		player.applyVerticalRegions();
		player.setDownRegion();
		assertTrue(player.getRegion() == player.downRegion);
	}

	@Test
	void aSidewaysMoveEndsWhereItAimsAndABounceKeepsAnEvenPace() {
		player.actions.clear();
		player.x = 100;
		// Moves by 150 over 0.3 s, so x goes from 100 to 250 and stays there.
		player.action(PlayerMovementH.$(150, player, game.audioPlayer, game.particleEffectCreator, 0.3f, game.resolution));
		harness.run(0.5f);
		assertEquals(250, player.x, 0.01f);

		player.x = 5;
		player.action(PlayerMovementH.$(-600, player, game.audioPlayer, game.particleEffectCreator, 0.3f, game.resolution));
		harness.frame();
		// bounced is x after the first frame; e.g. a bounced of 20 means the move should end at 20
		// + 575 / 2 = 307.5.
		float bounced = player.x, last = bounced, firstStep = 0;
		while (!player.actions.isEmpty()) {
			harness.frame();
			if (firstStep == 0) firstStep = player.x - last;
			// Each step may be at most 5% larger than the first step after the bounce.
			assertTrue(player.x - last <= firstStep * 1.05f, "no jump at the end of a bounce");
			last = player.x;
		}
		// The remaining 595 - bounced, reversed and halved.
		assertEquals(bounced + (595 - bounced) / 2, player.x, 0.1f);
	}

	@Test
	void theWallsThrowTheImpBackAndHardHitsSoundWithBothWallSounds() {
		// Twenty throws into the left wall, each checked to stay within the 480-wide screen for 30
		// frames.
		for (int i = 0; i < 20; i++) {
			player.actions.clear();
			player.x = 5;
			player.action(PlayerMovementH.$(-600, player, game.audioPlayer, game.particleEffectCreator, 0.3f, game.resolution));
			for (int frame = 0; frame < 30; frame++) {
				harness.frame();
				assertTrue(player.x >= 0 && player.x + player.width <= 480);
			}
			assertTrue(player.x > 5, "thrown back");
		}
		// Both wall sounds must have been used at least once across the throws.
		assertFalse(mockingDetails(harness.sound("data/Sounds/Game/Player/Wall1.ogg")).getInvocations().isEmpty());
		assertFalse(mockingDetails(harness.sound("data/Sounds/Game/Player/Wall2.ogg")).getInvocations().isEmpty());
		assertFalse(GameHarness.find(game.particleEffectCreator, SideHitEffect.class).isEmpty());
	}
}
