/*
 * Overlay of three tutorial images that removes itself when the screen is touched. The lives image
 * is placed with its top edge at alignY. The control image sits at the bottom centre. The
 * navigation image is centred on the screen.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.Map;

public class TutorialLayer extends Group {
	protected Preferences gameInfo;
	
	public TutorialLayer(Map<String, TextureRegion> assets, FontStyle fontStyle, TargetResolution targetResolution, float alignY, Preferences gameInfo) {
		this.gameInfo = gameInfo;
		ScaledImage livesTutorialImage = new ScaledImage(assets.get("LivesTutorial"), targetResolution);
		ScaledImage controlTutorialImage = new ScaledImage(assets.get("ControlTutorial"), targetResolution);
		ScaledImage navigationTutorialImage = new ScaledImage(assets.get("NavigationTutorial"), targetResolution);
		
		// The margin is a tenth of the image's own width, or its height for the control image; for
		// example, an image 200 wide starts at x = 20.
		livesTutorialImage.x = livesTutorialImage.width / 10f;
		livesTutorialImage.y = alignY - livesTutorialImage.height;
		
		controlTutorialImage.x = targetResolution.screenInfo.width / 2 - controlTutorialImage.width / 2f;
		controlTutorialImage.y = controlTutorialImage.height / 10f;
		
		navigationTutorialImage.x = targetResolution.screenInfo.width / 2 - navigationTutorialImage.width / 2f;
		navigationTutorialImage.y = targetResolution.screenInfo.height / 2 - navigationTutorialImage.height / 2f;

		addActor(livesTutorialImage);
		addActor(controlTutorialImage);
		addActor(navigationTutorialImage);
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		
		// justTouched is true only in the frame the touch begins, so the layer leaves on the first
		// touch it sees while acting.
		if (Gdx.input.justTouched()) {
			remove();
		}
	}
}
