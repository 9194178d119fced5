package com.pelmenex.diabolictrip;

public interface Shakable {
    /**
     * shakeDistance is this step's offset; its sign gives the direction.
     */
    public void shake(float shakeDistance);
}
