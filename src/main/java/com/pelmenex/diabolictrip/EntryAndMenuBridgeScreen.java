/*
 * A pass-through screen between the entry loader and the menu. When shown, it unloads the company
 * logo atlas from the shared AssetManager and switches straight to a new MenuScreen; it draws
 * nothing and pulls no resources.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;

public class EntryAndMenuBridgeScreen extends AbstractScreen
{
	public EntryAndMenuBridgeScreen(  AbstractGame game, Preferences gameInfo, AudioPlayer audioPlayer, TargetResolution resolution, AssetManager assetManager, Timer timer  )
	{
		super( game, gameInfo, audioPlayer, resolution, assetManager, timer );
	}
	
	@Override
	protected void pullResources()
	{
		
	}
	
	@Override
	public void render( float deltaTime )
	{

	}
	
	@Override
	public void show()
	{
		super.show();
		
		// The path must match the one EntryLoadingScreen reads the logo from; a different string
		// would leave the atlas loaded.
		assetManager.unload("data/" + resolution.getGraphicsFolder() + "/Standalones/CompanyLogo.pack");
		
		game.changeScreen( new MenuScreen( game, gameInfo, audioPlayer, resolution, assetManager, timer ) );
	}
}
