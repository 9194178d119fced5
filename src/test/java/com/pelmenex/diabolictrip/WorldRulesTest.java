/*
 * Checks the game's core rules against their real classes: which resolution profile is picked and
 * how it scales numbers, how game stats tell their listeners, how rocks are spaced and never
 * repeat a region, how a shake decays, how difficulty grows with scrolled distance, and how a
 * paused timer holds still. Most tests build their objects on resolution(), so their distances
 * come out in that profile's scaled units. The difficulty test changes the static Score values,
 * which any other code reading Score sees as well.
 */
package com.pelmenex.diabolictrip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The rules the world rests on: profiles, stats, spawning, shaking, difficulty and time.
 */
class WorldRulesTest {
	/**
	 * One 480x800 profile for a 480x800 screen against the 1152x1920 reference. By the averaging
	 * rule checked in the first test, numberScaler comes out as (480/1152 + 800/1920) / 2, about
	 * 0.4167, and graphicsScaler as 1.
	 */
	static TargetResolution resolution() {
		TargetResolution resolution = new TargetResolution(480, 800, 40, 70);
		return TargetResolutionPicker.pick(1152, 1920, new ScreenInfo(480, 800), resolution);
	}

	@Test
	void thePickerTakesTheNearestProfileTheEarlierOnATieAndScalesNumbersOnTheWinnerOnly() {
		TargetResolution small = new TargetResolution(320, 480, 20, 40);
		TargetResolution medium = new TargetResolution(480, 800, 40, 70);
		TargetResolution twin = new TargetResolution(480, 800, 40, 70);
		// For a 400x640 screen the 480x800 profile wins over 320x480. Twin has the same sizes but
		// comes later, so the tie keeps medium.
		assertSame(medium, TargetResolutionPicker.pick(1152, 1920, new ScreenInfo(400, 640), small, medium, twin));
		// Worked values: (0.3472 + 0.3333) / 2 is about 0.3403 for numbers, and (0.8333 + 0.8) / 2
		// is about 0.8167 for graphics; the profiles that lost keep 1.
		assertEquals((400 / 1152f + 640 / 1920f) / 2, medium.numberScaler, 0.0001f);
		assertEquals(1f, small.numberScaler);
		assertEquals(1f, twin.numberScaler);
		assertEquals((400 / 480f + 640 / 800f) / 2, medium.graphicsScaler, 0.0001f);
		assertEquals("Graphics/480x800", medium.getGraphicsFolder());
		// A 300x500 screen is nearer the small profile.
		assertSame(small, TargetResolutionPicker.pick(1152, 1920, new ScreenInfo(300, 500), small, medium));
	}

	@Test
	void gameStatsNotifyEveryListenerOfScoreAndLives() {
		GameStats stats = new GameStats();
		List<String> calls = new ArrayList<String>();
		// Listeners run in the order added, after each change. The first one reads the stats back,
		// which shows that score starts at 0 and lives at 3 before the -1.
		stats.listeners.add(() -> calls.add("first " + stats.getScore() + " " + stats.getLives()));
		stats.listeners.add(() -> calls.add("second"));
		stats.increaseScore(4);
		stats.increaseLives(-1);
		assertEquals(List.of("first 4 3", "second", "first 4 2", "second"), calls);
	}

	@Test
	void objectsAreSpacedByDistanceAndNeverRepeatTheirRegion() {
		Map<String, TextureRegion> rocks = new HashMap<String, TextureRegion>();
		for (int i = 1; i <= 5; i++) rocks.put("Rock" + i, new TextureRegion());
		RockCreator creator = new RockCreator(rocks, resolution());
		TextureRegion last = null;
		// With five regions, 500 draws in a row never hand out the same instance twice running.
		for (int i = 0; i < 500; i++) {
			TextureRegion next = creator.getNextRegion();
			assertNotSame(last, next);
			last = next;
		}
		// When scrolling 7 at a time, the next object distance stays ahead of the current one and
		// at most half the 800 height plus 1 beyond it.
		for (int i = 0; i < 200; i++) {
			creator.scroll(7);
			assertTrue(creator.nextObjectDistance > creator.currentDistance);
			assertTrue(creator.nextObjectDistance <= creator.currentDistance + 800 / 2 + 1);
		}
		// The argument is added on top of a gap that lands between a quarter and a half of 800, so
		// here the gap is 230 to 430.
		creator.generateNextObjectDistance(30);
		float gap = creator.nextObjectDistance - creator.currentDistance;
		assertTrue(gap >= 200 + 30 && gap <= 400 + 30);
		assertTrue(creator.getActors().size() > 1);
		// No actor may be left wholly below the bottom edge, that is at y <= -height.
		for (int i = 0; i < creator.getActors().size(); i++) assertTrue(creator.getActors().get(i).y > -creator.getActors().get(i).height);
	}

	@Test
	void aShakeIsDampedBoundedAndIgnoresAnotherWhileItRuns() {
		Timer timer = new Timer();
		Shaker shaker = new Shaker(timer, null, resolution());
		List<Float> steps = new ArrayList<Float>();
		shaker.shakables.add(steps::add);
		// The shaker gets a null second argument; the listener only records each offset it is
		// handed.
		shaker.shake(20);
		for (int i = 0; i < 100; i++) {
			// 100 steps of 0.011 make about 1.1 of timer time. The 500 shake at the fourth step
			// comes while the first shake runs and must leave no trace.
			timer.stateTime += 0.011f;
			shaker.act(0);
			if (i == 3) shaker.shake(500);
		}
		assertEquals(40, steps.size());
		float sum = 0;
		for (int i = 0; i < steps.size(); i++) {
			sum += steps.get(i);
			assertTrue(Math.abs(steps.get(i)) <= 20);
			if (i > 0) assertTrue(Math.abs(steps.get(i)) <= Math.abs(steps.get(i - 1)));
		}
		// The offsets sum to zero, so shakables end where they began; the first four show the
		// pattern 20, -20, -19, 19.
		assertEquals(0, sum, 0.001f);
		assertEquals(List.of(20f, -20f, -19f, 19f), steps.subList(0, 4));
	}

	@Test
	void difficultyRisesWithDistanceAndStopsPastMax() {
		TargetResolution resolution = resolution();
		Scroller scroller = new Scroller();
		DifficultyChanger changer = new DifficultyChanger(resolution, scroller);
		Map<String, TextureRegion> assets = new HashMap<String, TextureRegion>();
		CoinCreator coins = new CoinCreator(assets, resolution, null, null, null, null, changer);
		ObstacleCreator obstacles = new ObstacleCreator(assets, resolution, null, null, null, null, changer);
		// 800 / 3 is integer division, giving 266, so the start value is 532; at the end it is
		// 133, a quarter of that.
		assertEquals(800 / 3 * 2f, coins.minNextObjectDistance, 0.01f);
		assertEquals(1, Score.SMALL);
		assertEquals(2, Score.BIG);
		assertEquals(4f, obstacles.obstacleDelay);

		List<Float> seen = new ArrayList<Float>();
		changer.listeners.add(seen::add);
		// Scroll distances are scaled by numberScaler, so this is 3 * 60000 in reference units,
		// about 75000 here. It brings difficulty to 4, which multiplies the Score values by 4 and
		// divides the obstacle delay by 4.
		changer.scroll(60000 * resolution.numberScaler * 3);
		assertEquals(4f, changer.difficulty, 0.001f);
		assertEquals(800 / 3 / 2f, coins.minNextObjectDistance, 0.01f);
		assertEquals(4, Score.SMALL);
		assertEquals(8, Score.BIG);
		assertEquals(1f, obstacles.obstacleDelay, 0.001f);
		assertEquals(1f, obstacles.obstacleDuration, 0.001f);
		assertEquals(800 * 5 / 2f, obstacles.minNextObjectDistance, 0.01f);

		changer.scroll(60000 * resolution.numberScaler * 3);
		float past = changer.difficulty;
		// A second such scroll goes past MAX. After that, more scrolling changes nothing and calls
		// no listener, so only two values are seen.
		assertTrue(past > DifficultyChanger.MAX);
		changer.scroll(60000 * resolution.numberScaler);
		assertEquals(past, changer.difficulty);
		assertEquals(2, seen.size());
		// Score.SMALL and Score.BIG are static, and the scroll above left them at 4 and 8; this
		// sets the coin creator back to difficulty 1 at the end.
		coins.setDifficulty(1);
	}

	@Test
	void aPausedTimerStandsStill() {
		GameHarness harness = new GameHarness();
		try {
			Timer timer = new Timer();
			// The timer takes its delta from the harness, 0.25 per tick here.
			harness.delta = 0.25f;
			timer.tick();
			assertEquals(0.25f, timer.stateTime);
			timer.pause();
			// While paused, the delta reads 0 and a tick leaves stateTime at 0.25; resume carries
			// on from there to 0.5.
			assertEquals(0f, timer.getDelta());
			timer.tick();
			assertEquals(0.25f, timer.stateTime);
			timer.resume();
			timer.tick();
			assertEquals(0.5f, timer.stateTime);
		} finally {
			// Closed in finally, so the harness is still closed when an assertion fails.
			harness.close();
		}
	}
}
