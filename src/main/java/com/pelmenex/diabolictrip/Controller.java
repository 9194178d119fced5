package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;

public class Controller extends InvisibleActor 
{
	//the timer object
	protected Timer timer;
	//the cannon object
	protected Cannon cannon;
	//max y position of the cannon
	protected float maxY;
	//consecutive screen touch
	protected boolean touched;
	//resuming from pause
	protected boolean paused;
	
	public Controller( Timer timer, Cannon cannon, float maxY, TargetResolution resolution )
	{
		this.timer = timer;
		this.cannon = cannon;
		// Input y grows downward, so this converts to a top-origin limit. E.g. height 800 and maxY
		// 200 accept touches with y above 600.
		this.maxY = resolution.screenInfo.height - maxY;
		this.touched = false;
		this.paused = false;
	}
	
	@Override
	public void act( float delta )
	{
		super.act( delta );	
		
		//the game is not paused
		if( !timer.paused )
		{
			//We don't want to treat when resuming from pause as a touch
			if( !paused )
			{
				//consecutive touched happened 
				if( touched )
				{
					//if the user touches still
					if( Gdx.input.isTouched() )
					{
						//and the y position of click is bigger than the max y
						if( Gdx.input.getY() > maxY )
						{
							//and move the cannon to that x position
							cannon.move( Gdx.input.getX() );
						}
					}
					//the user is not touching anymore
					else
					{
						//then we no more treat the touch as a consecutive touch
						touched = false;
					}
				}
				
				//if there is a shot happening
				if( Gdx.input.justTouched() )
				{
					//only shoot when the y position of the touch is bigger than the max y
					if( Gdx.input.getY() > maxY )
					{
						// Firing also moves the shooter to the touch x.
						cannon.perform( Gdx.input.getX() );
					}
					
					// Set even for touches outside the zone, but dragging moves the cannon only
					// while inside it.
					touched = true;
				}
			}
			//we are resuming from pause
			else
			{
				paused = false;
			}
		}
		//the game is paused
		else
		{
			// Remembered so the first frame after resuming is skipped.
			paused = true;
		}
	}
}
