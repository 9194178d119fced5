package com.pelmenex.diabolictrip;

/**
 * Lets an object take a vertical scroll distance.
 */
public interface Scrollable {

    public void scroll(float scrollDistance);
}
