/*
 * A composite exit control made of the given AnimatedExitButton and an AnimatedExitIcon it builds,
 * which also receives that button. Each animation call is passed to both, the button first.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.Map;

public class ExitButton extends Group implements AnimatedUiElement
{
	protected AnimatedExitButton animatedExitButton;
	protected AnimatedExitIcon animatedExitIcon;
	
	public ExitButton( Map<String, TextureRegion> assets, TargetResolution resolution, AudioPlayer audioPlayer, AnimatedExitButton animatedExitButton )
	{
		this.animatedExitButton = animatedExitButton;
		animatedExitIcon = new AnimatedExitIcon( assets, resolution, audioPlayer, animatedExitButton );
		
		// Added before the icon so the icon is drawn on top of the button.
		addActor( animatedExitButton );
		addActor( animatedExitIcon );
	}
	
	@Override
	public void beginAnimation()
	{
		animatedExitButton.beginAnimation();
		animatedExitIcon.beginAnimation();
	}
	
	@Override
	public void endAnimation()
	{
		animatedExitButton.endAnimation();
		animatedExitIcon.endAnimation();
	}
	
	@Override
	public void toggleAnimation()
	{
		animatedExitButton.toggleAnimation();
		animatedExitIcon.toggleAnimation();
	}
}
