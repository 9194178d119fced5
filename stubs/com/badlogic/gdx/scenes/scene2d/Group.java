// Replaces part of the old scene2d API that the game is written against: a small working stand-in.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Matrix4;

import java.util.ArrayList;
import java.util.List;

/**
 * Actor holding children, acted and drawn in the order added, in coordinates relative to it.
 */
public class Group extends Actor {
    protected final List<Actor> children = new ArrayList<Actor>();

    public void addActor(Actor actor) {
        actor.remove();
        children.add(actor);
        actor.parent = this;
    }

    /**
     * The live child list.
     */
    public List<Actor> getActors() {
        return children;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // A copy, so children may add or remove actors meanwhile; one removed is skipped.
        for (Actor child : children.toArray(new Actor[0])) {
            if (child.parent == this) child.act(delta);
        }
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        Matrix4 transform = x != 0 || y != 0 ? batch.getTransformMatrix().cpy() : null;
        if (transform != null) batch.setTransformMatrix(transform.cpy().translate(x, y, 0));
        for (Actor child : children.toArray(new Actor[0])) {
            if (child.parent == this) child.draw(batch, parentAlpha * color.a);
        }
        if (transform != null) batch.setTransformMatrix(transform);
    }

    /**
     * The topmost actor at x, y among the children, the last added first; only leaves are hit.
     */
    @Override
    public Actor hit(float x, float y) {
        for (int i = children.size() - 1; i >= 0; i--) {
            Actor child = children.get(i);
            Actor hit = child.hit(x - child.x, y - child.y);
            if (hit != null) return hit;
        }
        return null;
    }
}
