/*
 * A splash logo centred on screen that fades in over 0.5 s and holds for 1 s, after which an
 * OnCompanyLogoVisible listener receives the logo. complete() fades it out only while completable
 * is set, and an OnCompanyLogoCompleted listener then receives the loading screen.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;
import com.badlogic.gdx.scenes.scene2d.actions.FadeIn;
import com.badlogic.gdx.scenes.scene2d.actions.FadeOut;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;

public class CompanyLogo extends ScaledImage
{
	/**
	 * Gates complete(); while it is false, calls do nothing.
	 */
	public boolean completable;
	
	protected EntryLoadingScreen entryLoadingScreen;
	
	public CompanyLogo( TextureRegion region, TargetResolution resolution, EntryLoadingScreen entryLoadingScreen )
	{
		super( region, resolution );
		
		//center the logo to screen
		x = resolution.screenInfo.width / 2 - width / 2f; 
		y = resolution.screenInfo.height / 2 - height / 2f;
		
		//fade it in
		color.a = 0;
		
		// Starts false, so calls to complete() before it is set do nothing.
		completable = false;
		
		this.entryLoadingScreen = entryLoadingScreen;
		
		Sequence animation = Sequence.$( FadeIn.$( 0.5f ), Delay.$( 1f ) );
		animation.setCompletionListener( new OnCompanyLogoVisible( this ) );
		action( animation );
	}
	
	public void complete()
	{
		if( completable )
		{
			// The flag is cleared before fading, so repeated calls cannot stack more fade-outs or
			// completion callbacks.
			completable = false;
			
			FadeOut animation = FadeOut.$( 0.5f );
			animation.setCompletionListener( new OnCompanyLogoCompleted( entryLoadingScreen ) );
			action( animation );
		}
	}
}
