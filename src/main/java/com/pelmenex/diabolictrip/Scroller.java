package com.pelmenex.diabolictrip;

import java.util.ArrayList;

/**
 * Forwards each scroll distance to every registered scrollable, in list order, and keeps the
 * running total.
 */
public class Scroller implements Scrollable {
    public ArrayList<Scrollable> scrollables = new ArrayList<Scrollable>();

    private float currentDistance = 0.0f;

    @Override
    public void scroll(float scrollDistance) {
        currentDistance += scrollDistance;

        // An index loop, so a scrollable appended during the pass is reached in that same pass.
        for (int i = 0; i < scrollables.size(); i++) {
            scrollables.get(i).scroll(scrollDistance);
        }
    }

    public float getCurrentDistance () {
        return currentDistance;
    }
}
