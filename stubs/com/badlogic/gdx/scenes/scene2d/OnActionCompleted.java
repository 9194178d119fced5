// Replaces part of the old scene2d API that the game is written against: a small working stand-in.
package com.badlogic.gdx.scenes.scene2d;

public interface OnActionCompleted {
    void completed(Action action);
}
