package com.pelmenex.diabolictrip;

import java.util.ArrayList;

public class DifficultyChanger implements Scrollable 
{
	public static final float MAX = 6.5f;
	
	public ArrayList<DifficultyListener> listeners;
	
	public float difficulty;
	//the resolution object
	protected TargetResolution resolution;
	
	public DifficultyChanger( TargetResolution resolution, Scroller scroller )
	{
		listeners = new ArrayList<DifficultyListener>();
		
		difficulty = 1f;
		this.resolution = resolution;
		// Registers itself, so difficulty rises with every scroll.
		scroller.scrollables.add( this );
	}
	
	//increase difficulty by scrolling
	//you will notice that we don't have a deltaTime here. That is because deltaTime 
	//included in distance 
	@Override
	public void scroll( float distance )
	{
		// The check comes before the increment, so the last step can push difficulty slightly past
		// MAX. Updates stop after that.
		if( difficulty <= MAX )
		{
			// E.g. with numberScaler 1, scrolling 60000 units raises difficulty by 1.
			difficulty += distance / ( 60000f * resolution.numberScaler );
			
			//we changed difficulty so inform all the listeners
			for( int i = 0; i < listeners.size(); i++ )
			{
				listeners.get( i ).setDifficulty( difficulty );
			}
		}
	}
}
