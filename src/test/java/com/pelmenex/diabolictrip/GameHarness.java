/*
 * Builds a headless libGDX environment around the real DiabolicTrip and lets tests drive it one
 * frame at a time on their own thread. The constructor replaces the Gdx statics with Mockito mocks
 * whose answers read this object's fields. A test therefore steers frame time, touches and the
 * back key by setting those fields, and finds created music and sounds by file path. start creates
 * the game, frame renders it, and run and runUntil repeat frames. tap sends events through the
 * game's input processor, while touch goes through polling.
 */
package com.pelmenex.diabolictrip;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.mockito.AdditionalAnswers;

/**
 * Runs the real DiabolicTrip on the headless backend, frame by frame on the test's thread. Only
 * what the headless backend lacks is stood in: GL (shaders report compiled), the screen size and
 * frame time, touches and keys, and audio that records what is played.
 */
class GameHarness {
	static final float FRAME = 1 / 60f;

	final HeadlessApplication headless;
	/**
	 * Forwards every call to the headless app except exit, which does nothing, so tests can count
	 * exits and carry on.
	 */
	final com.badlogic.gdx.Application app;
	final Input input = mock(Input.class);
	final Audio audio = mock(Audio.class);
	/**
	 * musicFiles and musics grow together: index i of one is the path of index i of the other, and
	 * the sound lists pair up the same way.
	 */
	final List<String> musicFiles = new ArrayList<String>();
	final List<Music> musics = new ArrayList<Music>();
	final List<String> soundFiles = new ArrayList<String>();
	final List<Sound> sounds = new ArrayList<Sound>();
	final String prefsDirectory;
	DiabolicTrip game;
	InputProcessor processor;
	/**
	 * Read on every getDeltaTime call, so a change takes effect from the next frame.
	 */
	float delta = FRAME;
	int touchX, touchY;
	boolean touched, justTouched, backKey;

	GameHarness() {
		this(480, 800, "prefs-" + UUID.randomUUID());
	}

	GameHarness(int width, int height, String prefsDirectory) {
		this.prefsDirectory = prefsDirectory;
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.preferencesDirectory = prefsDirectory;
		config.updatesPerSecond = 1;
		// The headless loop only runs an empty listener at one update a second; the game itself is
		// rendered by frame.
		headless = new HeadlessApplication(new ApplicationAdapter() {}, config);
		app = mock(com.badlogic.gdx.Application.class, AdditionalAnswers.delegatesTo(headless));
		doNothing().when(app).exit();
		// Each Gdx static is set after the HeadlessApplication is built, because its constructor
		// installs its own.
		Gdx.app = app;

		GL20 gl = mock(GL20.class);
		// Shader and program creation hand back handle 1, and the status queries below report
		// success, so shader programs build without a GPU.
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		doAnswer(i -> status(i.getArgument(1), i.getArgument(2), GL20.GL_COMPILE_STATUS)).when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
		doAnswer(i -> status(i.getArgument(1), i.getArgument(2), GL20.GL_LINK_STATUS)).when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
		Gdx.gl = Gdx.gl20 = gl;

		Graphics graphics = mock(Graphics.class);
		when(graphics.getWidth()).thenReturn(width);
		when(graphics.getHeight()).thenReturn(height);
		when(graphics.getDeltaTime()).thenAnswer(i -> delta);
		Gdx.graphics = graphics;

		when(input.isTouched()).thenAnswer(i -> touched);
		when(input.justTouched()).thenAnswer(i -> justTouched);
		when(input.getX()).thenAnswer(i -> touchX);
		when(input.getY()).thenAnswer(i -> touchY);
		when(input.isKeyPressed(Input.Keys.BACK)).thenAnswer(i -> backKey);
		// Keeps whatever processor the game installs, so tap can send events straight to it.
		doAnswer(i -> processor = i.getArgument(0)).when(input).setInputProcessor(any());
		Gdx.input = input;

		// Every newMusic or newSound call returns a new mock and records its file path.
		when(audio.newMusic(any(FileHandle.class))).thenAnswer(i -> record(musicFiles, musics, i.getArgument(0), mock(Music.class)));
		when(audio.newSound(any(FileHandle.class))).thenAnswer(i -> record(soundFiles, sounds, i.getArgument(0), mock(Sound.class)));
		Gdx.audio = audio;
	}

	private static Object status(int name, IntBuffer buffer, int wanted) {
		// Writes 1 only when the queried parameter is the wanted status: glGetShaderiv(1,
		// GL_COMPILE_STATUS, buffer) stores 1, and any other query stores 0.
		buffer.put(0, name == wanted ? 1 : 0);
		return null;
	}

	private static <T> T record(List<String> files, List<T> list, FileHandle file, T item) {
		files.add(file.path());
		list.add(item);
		return item;
	}

	/**
	 * The newest music made from the file, e.g. "data/Music/Menu.ogg".
	 */
	Music music(String path) {
		// A path that was never loaded gives index -1, and get then throws.
		return musics.get(musicFiles.lastIndexOf(path));
	}

	Sound sound(String path) {
		return sounds.get(soundFiles.indexOf(path));
	}

	DiabolicTrip start() {
		game = new DiabolicTrip();
		game.create();
		return game;
	}

	void frame() {
		game.render();
		// justTouched is cleared after each render, so a touch counts as new for one frame only.
		justTouched = false;
	}

	void run(float seconds) {
		// Steps by the current delta, so run(0.5f) at 1/60 renders about 30 frames; float rounding
		// can add one.
		for (float t = 0; t < seconds; t += delta) frame();
	}

	/**
	 * Renders until the condition holds; asset loading runs on the AssetManager's own thread.
	 */
	void runUntil(BooleanSupplier condition) {
		// A 20-second wall-clock limit; the error names the screen it was stuck on.
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out on " + game.getScreen());
			frame();
			try {
				Thread.sleep(1);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	@SuppressWarnings("unchecked")
	<T extends Screen> T runUntil(Class<T> screen) {
		runUntil(() -> screen.isInstance(game.getScreen()));
		return (T) game.getScreen();
	}

	MenuScreen toMenu() {
		start();
		MenuScreen menu = runUntil(MenuScreen.class);
		// Runs 1.5 s more so the menu's entrance animations have played before a test taps
		// anything.
		run(1.5f);
		return menu;
	}

	GameScreen toGame() {
		return toGameFromMenu(toMenu());
	}

	GameScreen toGameFromMenu(MenuScreen menu) {
		tap(((PlayButton) menu.animatedElements.get(3)).animatedPlayButton);
		GameScreen screen = runUntil(GameScreen.class);
		run(0.5f);
		return screen;
	}

	Stage stage() {
		return ((AbstractScreen) game.getScreen()).stage;
	}

	/**
	 * A touch near the actor's bottom-left corner (clear of an icon on a button) through the input
	 * processor, as a player's click.
	 */
	void tap(Actor actor) {
		// Adds each ancestor's position to reach stage coordinates, then flips y for screen space.
		// For example, an 80x40 actor at (100, 200) in a group at (0, 0) gives (110, 205), which
		// on an 800-high screen is screenY 595. Parent scale and rotation are not taken into
		// account.
		float x = actor.width / 8, y = actor.height / 8;
		for (Actor a = actor; a != null; a = a.parent) {
			x += a.x;
			y += a.y;
		}
		int screenX = (int) x, screenY = (int) (Gdx.graphics.getHeight() - y);
		InputProcessor target = processor;
		target.touchDown(screenX, screenY, 0, Input.Buttons.LEFT);
		target.touchUp(screenX, screenY, 0, Input.Buttons.LEFT);
	}

	/**
	 * A touch at screen x, y (from the top) seen by polling, for one frame.
	 */
	void touch(int x, int y) {
		touchX = x;
		touchY = y;
		justTouched = true;
		touched = true;
		frame();
		touched = false;
	}

	static <T> List<T> find(Group group, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Actor actor : group.getActors()) {
			if (type.isInstance(actor)) found.add(type.cast(actor));
			// Searches depth first through nested groups; a group that matches is both added and
			// searched.
			if (actor instanceof Group) found.addAll(find((Group) actor, type));
		}
		return found;
	}

	void close() {
		headless.exit();
	}
}
