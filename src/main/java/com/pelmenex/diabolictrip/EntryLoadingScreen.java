/*
 * The entry screen shows the company logo while the global and menu atlases load. When loading
 * finishes, it starts the looping menu music once and asks the logo to fade out. complete() moves
 * on to EntryAndMenuBridgeScreen. The logo, both fonts and the music share this screen's
 * resolution-specific paths.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class EntryLoadingScreen extends LoadingScreen
{
	protected CompanyLogo companyLogo;
	
	protected boolean musicPlayed = false;
	/**
	 * Created in the constructor and set to loop, so playback started in finishLoading repeats
	 * until it is stopped.
	 */
	protected Music menuMusic;
	
	public EntryLoadingScreen( AbstractGame game, Preferences gameInfo, AudioPlayer audioPlayer, TargetResolution resolution, AssetManager assetManager, Timer timer )
	{
		super( game, gameInfo, audioPlayer, resolution, assetManager, timer );
		menuMusic = Gdx.audio.newMusic( Gdx.files.internal( "data/Music/Menu.ogg" ) );
		menuMusic.setLooping( true );
	}
	
	@Override
	protected void pullResources()
	{		
		// Each region is looked up in an atlas that must already be loaded in the AssetManager,
		// because get fails for assets that are not loaded.
		assets.put
		( 
			"CompanyLogo",
			assetManager.get
			( 
				"data/" + resolution.getGraphicsFolder() + "/Standalones/CompanyLogo.pack", 
				TextureAtlas.class 
			).findRegion( "CompanyLogo" ) 
		);
		
		// Both fonts come from the same Fonts.pack atlas.
		assets.put
		( 
			"SmallFont",
			assetManager.get
			( 
				"data/" + resolution.getGraphicsFolder() + "/Packs/Fonts.pack", 
				TextureAtlas.class 
			).findRegion( "SmallFont" ) 
		);
		
		assets.put
		( 
			"BigFont",
			assetManager.get
			( 
				"data/" + resolution.getGraphicsFolder() + "/Packs/Fonts.pack", 
				TextureAtlas.class 
			).findRegion( "BigFont" ) 
		);
	}
	
	@Override
	public void beginLoading()
	{
		// The two atlases are only queued here; they load in the background while the logo shows.
		assetManager.load
		(
			"data/" + resolution.getGraphicsFolder() + "/Packs/GlobalAssets.pack", 
			TextureAtlas.class 
		);
		
		assetManager.load
		(
			"data/" + resolution.getGraphicsFolder() + "/Packs/MenuAssets.pack", 
			TextureAtlas.class 
		);
		
		// Needs the CompanyLogo region that pullResources stores in assets.
		companyLogo = new CompanyLogo( assets.get( "CompanyLogo" ), resolution, this );
		
		stage.addActor( companyLogo );
	}
	
	@Override
	public void finishLoading()
	{
		// The flag makes the music start only once, even if finishLoading runs again.
		if( !musicPlayed )
		{
			musicPlayed = true;
			audioPlayer.playMusic( menuMusic );
		}
		
		// Safe to call more than once: the logo ignores it until it is completable and then starts
		// its fade only once.
		companyLogo.complete();
	}
	
	public void complete()
	{
		// Hands the same game, preferences, audio, resolution, asset manager and timer on to the
		// bridge screen.
		game.changeScreen( new EntryAndMenuBridgeScreen( game, gameInfo, audioPlayer, resolution, assetManager, timer ) );
	}
}
