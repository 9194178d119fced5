package com.pelmenex.diabolictrip;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Group that adds up the scroll distance it receives; it moves no children itself.
 */
public class ScrollableGroup extends Group implements Scrollable {
    protected float currentDistance = 0.0f;

    @Override
    public void scroll(float scrollDistance) {
        currentDistance += scrollDistance;
    }
}
