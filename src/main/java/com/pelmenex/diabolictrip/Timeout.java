/*
 * Abstract invisible actor that, on construction, attaches a Delay action of the given length
 * whose completion calls the supplied listener.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;

public abstract class Timeout extends InvisibleActor {
	public Timeout(float delay, OnActionCompleted timeoutAction) {
		Delay timeout = Delay.$(delay);
		timeout.setCompletionListener(timeoutAction);
		action(timeout);
	}
}
