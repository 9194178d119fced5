package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;

public class DiabolicTrip extends AbstractGame
{
	protected TargetResolution resolution;
	
	//the timer object
	protected Timer timer;
	
	//Asset manager object
	protected AssetManager assetManager;
	
	protected AudioPlayer audioPlayer;
	
	protected Preferences gameInfo;
	
	@Override
	public void create()
	{
		//we do not have a stage to dispose at the moment
		disposeStage = false;
		
		//catch the back key so it is handled by the game
		Gdx.input.setCatchBackKey( true );		
		
		//disable battery saving
		BatterySaver.setBatterySaving(0); 
		
		//preferences holding the persistent game data
		gameInfo = Gdx.app.getPreferences( "GameInfo" );
		
		audioPlayer = new AudioPlayer( gameInfo );
		
		//init the timer
		timer = new Timer();
		
		// Chooses one of these resolution profiles for the current screen size.
		resolution =
			TargetResolutionPicker.pick
			(
				1152,
				1920,
				new ScreenInfo
				(
					Gdx.graphics.getWidth(), 
					Gdx.graphics.getHeight()
				),
				
				new TargetResolution
				(
					320, 
					480, 
					20, 
					40
				), 

				new TargetResolution
				(
					480, 
					800,
					40,
					70
				),

				new TargetResolution
				(
					800,
					1280,
					70,
					100
				),

				new TargetResolution
				(
					1152, 
					1920,
					100,
					170
				)
			);
		
		//init the asset manager
		assetManager = new AssetManager();
		
		// Every later screen receives the same timer, asset manager, audio player and preferences.
		setScreen( new FirstLoadingScreen( this, gameInfo, audioPlayer, resolution, assetManager, timer ) );
	}

	@Override
	public void dispose()
	{
		// The current screen, then the shared asset manager with its loaded atlases.
		getScreen().dispose();
		assetManager.dispose();
	}
	
	@Override
	public void render()
	{
		// A flagged stage is disposed on the next frame, not at the moment it is flagged.
		if( disposeStage )
		{
			stage.dispose();
			disposeStage = false;
		}
		
		// Tick first so the screen renders with this frame's delta.
		timer.tick();
		getScreen().render( timer.getDelta() );

		// Sleeps after rendering; create sets the amount to 0.
		BatterySaver.save();
	}

	@Override
	public void resize(int width, int height) 
	{
		
	}

	@Override
	public void pause()
	{
		getScreen().pause();
	}
	
	@Override
	public void resume()
	{
		getScreen().resume();
	}
}
