/*
 * Gives button clicks feedback: each click plays the configured sound through the shared
 * AudioPlayer and vibrates the device for 20 milliseconds.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

public class ButtonClickListener implements ClickListener
{
	protected String sound;
	protected AudioPlayer audioPlayer;
	
	public ButtonClickListener( AudioPlayer audioPlayer, String sound )
	{
		this.sound = sound;
		this.audioPlayer = audioPlayer;
	}
	
	@Override
	public void click( Actor actor, float x, float y ) 
	{
		audioPlayer.playSound( sound );
		Gdx.input.vibrate( 20 );
	}
}
