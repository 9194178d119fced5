/*
 * Click listener that runs the base click handling under the ButtonClick sound name first, then
 * the owning button's clickAction.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ActionButtonClickListener extends ButtonClickListener {
    protected ActionButton actionButton;

    public ActionButtonClickListener(AudioPlayer audioPlayer, ActionButton actionButton){
        super(audioPlayer, "ButtonClick");
        this.actionButton = actionButton;
    }

    @Override
    public void click(Actor actor, float x, float y) {
        super.click(actor, x, y);
        actionButton.clickAction();
    }
}
