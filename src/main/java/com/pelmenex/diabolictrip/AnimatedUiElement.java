/*
 * Contract for UI elements with an entry animation, an exit animation and a loop that is toggled
 * on and off.
 */
package com.pelmenex.diabolictrip;

public interface AnimatedUiElement {
	void beginAnimation();
	void endAnimation();
	
	void toggleAnimation();
}
