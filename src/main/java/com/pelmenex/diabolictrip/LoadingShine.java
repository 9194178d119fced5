/*
 * Light sprite placed over the illustration's right edge. After a 0.1 s delay it fades in and out
 * forever, one second each way.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;
import com.badlogic.gdx.scenes.scene2d.actions.FadeIn;
import com.badlogic.gdx.scenes.scene2d.actions.FadeOut;
import com.badlogic.gdx.scenes.scene2d.actions.Forever;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;

public class LoadingShine extends ScaledImage {
	public LoadingShine(TextureRegion region, TargetResolution resolution, LoadingIllustration illustration) {
		super(region, resolution);
		
		// Uses the illustration's final centred x (screen centre minus half its width), not its
		// current offscreen x. The shine then sits width/1.3 in from the illustration's right
		// edge.
		x = resolution.screenInfo.width/2 - illustration.width/2 + illustration.width - width/1.3f;
		y = illustration.y - height/3;
		color.a = 0; 
		
		action(Delay.$(Forever.$(Sequence.$(FadeIn.$(1), FadeOut.$(1))), .1f));
	}
}
