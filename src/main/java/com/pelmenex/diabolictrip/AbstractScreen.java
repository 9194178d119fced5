/*
 * Base screen that builds a new stage on each show, clears and draws it every frame, and hands it
 * to the game on hide. show creates the stage, routes input to it, sets the background colour and
 * then calls the subclass's pullResources to fill the asset map. render advances the stage by the
 * shared timer's delta and then checks the back key. pause and resume forward to the timer and
 * keep the screenPaused flag in step with it.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.HashMap;
import java.util.Map;

abstract public class AbstractScreen implements Screen {
    protected AbstractGame game;
    protected Preferences gameInfo;
    protected AudioPlayer audioPlayer;
    protected Stage stage;
    protected Map<String, TextureRegion> assets;
    protected TargetResolution resolution;
    protected Timer timer;
    protected AssetManager assetManager;
    protected boolean backKeyPressed;
    protected boolean screenPaused;
    protected Color backgroundColor;

    public AbstractScreen(AbstractGame game, Preferences gameInfo, AudioPlayer audioPlayer, TargetResolution resolution, AssetManager assetManager, Timer timer) {
        this.game = game;
        this.gameInfo = gameInfo;
        this.audioPlayer = audioPlayer;
        this.timer = timer;
        this.resolution = resolution;
        this.assetManager = assetManager;
        // The value is only the initial capacity; subclasses fill the map in pullResources.
        assets = new HashMap<String, TextureRegion>(20);
        backKeyPressed = false;
        screenPaused = false;
    }

    @Override
    public void render(float delta) {
        // Clears to backgroundColor every frame, before the stage draws over it.
        Gdx.gl.glClearColor(backgroundColor.r, backgroundColor.g, backgroundColor.b, backgroundColor.a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Uses the timer's delta instead of the delta argument, so actor timing follows the shared
        // timer.
        stage.act(timer.getDelta());
        stage.draw();

        checkBackKey();
    }

    @Override
    public void show() {
        // A new stage on every show; the previous one reaches the game through hide.
        stage = new Stage(resolution.screenInfo.width, resolution.screenInfo.height, false);
        Gdx.input.setInputProcessor(stage);
        // Must run before the first render, which reads backgroundColor.
        setBackgroundColor();
        pullResources();
    }

    @Override
    public void hide() {
        // The stage is not disposed here: it is handed to the game with disposeStage set.
        game.disposeStage = true;
        game.stage = stage;
        removeResources();
        // Resumes the timer in case this screen paused it, so the next screen does not start
        // paused.
        timer.resume();
        BatterySaver.setBatterySaving(0);
        // dispose only flushes gameInfo to storage.
        dispose();
    }

    abstract protected void pullResources();

    public void removeResources() {
        assets.clear();
    }

    public void screenPause() {
        timer.pause();
        screenPaused = true;
    }

    public void screenResume() {
        timer.resume();
        screenPaused = false;
    }

    @Override
    public void resize(int width, int height) {

    }

    public void changeScreen(AbstractScreen screen) {
        // Goes straight to setScreen, so the game's currentScreen is left as it was.
        game.setScreen(screen);
    }

    @Override
    public void pause() {
        screenPause();
    }

    @Override
    public void resume() {
        screenResume();
    }

    @Override
    public void dispose() {
        gameInfo.flush();
    }

    /**
     * Edge detection: backKey runs once per press, and holding BACK over many frames does nothing
     * more until it is released.
     */
    protected void checkBackKey() {
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
            if (!backKeyPressed) {
                backKey();
                backKeyPressed = true;
            }
        } else {
            backKeyPressed = false;
        }
    }

    protected void backKey() {

    }

    protected void setBackgroundColor() {
        backgroundColor = new Color(0f, 0f, 0f, 1f);
    }
}
