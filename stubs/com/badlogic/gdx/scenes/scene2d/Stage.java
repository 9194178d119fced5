// Replaces part of the old scene2d API that the game is written against: a small working stand-in.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the actors, draws them with one SpriteBatch through a width by height camera (y up from
 * the bottom-left) and hands each touch to the topmost actor it hits.
 */
public class Stage extends InputAdapter {
    protected final float width, height;
    protected final Group root = new Group();
    protected final OrthographicCamera camera = new OrthographicCamera();
    protected final SpriteBatch batch = new SpriteBatch();
    protected final Map<Integer, Actor> touched = new HashMap<Integer, Actor>();

    /**
     * The stretch flag is ignored here, so the camera is width by height on any screen. In libGDX,
     * a stage built with stretch off instead enlarges its larger side to match the screen's aspect
     * ratio.
     */
    public Stage(float width, float height, boolean stretch) {
        this.width = width;
        this.height = height;
        camera.setToOrtho(false, width, height);
    }

    public Group getRoot() {
        return root;
    }

    public void addActor(Actor actor) {
        root.addActor(actor);
    }

    public void act(float delta) {
        root.act(delta);
    }

    public void draw() {
        camera.update();
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        root.draw(batch, 1);
        batch.end();
    }

    public void dispose() {
        batch.dispose();
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        float[] point = toLocal(root, screenX, screenY);
        Actor actor = root.hit(point[0], point[1]);
        if (actor == null) return false;
        float[] local = toLocal(actor, screenX, screenY);
        if (!actor.touchDown(local[0], local[1], pointer)) return false;
        touched.put(pointer, actor);
        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        Actor actor = touched.remove(pointer);
        if (actor == null) return false;
        float[] local = toLocal(actor, screenX, screenY);
        actor.touchUp(local[0], local[1], pointer);
        return true;
    }

    /**
     * A screen point in the actor's own coordinates.
     */
    protected float[] toLocal(Actor actor, int screenX, int screenY) {
        float x = screenX * width / Gdx.graphics.getWidth();
        float y = height - screenY * height / Gdx.graphics.getHeight();
        for (Actor a = actor; a != null; a = a.parent) {
            x -= a.x;
            y -= a.y;
        }
        return new float[] {x, y};
    }
}
