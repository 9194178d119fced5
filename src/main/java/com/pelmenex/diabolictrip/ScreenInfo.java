package com.pelmenex.diabolictrip;

/**
 * Mutable pair of screen width and height, zero by zero by default.
 */
public class ScreenInfo {
    public int width, height;

    public ScreenInfo() {
        this.width = 0;
        this.height = 0;
    }

    public ScreenInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
