// Replaces part of the old scene2d API that the game is written against: a small working stand-in.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

/**
 * Something on the stage: a rectangle at x, y in its parent's coordinates, with running actions.
 */
public class Actor {
    public float x, y, width, height;
    public float originX, originY;
    public float scaleX = 1, scaleY = 1;
    public float rotation;
    public final Color color = new Color(Color.WHITE);
    public Group parent;
    public final List<Action> actions = new ArrayList<Action>();

    /**
     * Starts the action on this actor.
     */
    public void action(Action action) {
        action.setTarget(this);
        actions.add(action);
    }

    /**
     * Steps every running action. One that is done is dropped, its listener told and then
     * finished, unless something took it off the list meanwhile.
     */
    public void act(float delta) {
        for (int i = 0; i < actions.size(); i++) {
            Action action = actions.get(i);
            action.act(delta);
            if (action.isDone()) {
                int index = actions.indexOf(action);
                if (index < 0) continue;
                actions.remove(index);
                if (index <= i) i--;
                action.notifyCompleted();
                action.finish();
            }
        }
    }

    public void draw(SpriteBatch batch, float parentAlpha) {
    }

    /**
     * The actor at x, y in this actor's own coordinates, or null.
     */
    public Actor hit(float x, float y) {
        return x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    public boolean touchDown(float x, float y, int pointer) {
        return false;
    }

    public void touchUp(float x, float y, int pointer) {
    }

    public void remove() {
        if (parent != null) {
            parent.getActors().remove(this);
            parent = null;
        }
    }
}
