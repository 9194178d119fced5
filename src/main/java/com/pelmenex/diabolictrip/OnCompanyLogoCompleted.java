/*
 * Action-completion callback that tells the entry loading screen to complete once the action it is
 * attached to finishes; it keeps only that screen reference.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;

public class OnCompanyLogoCompleted implements OnActionCompleted
{
    private EntryLoadingScreen entryLoadingScreen;

    public OnCompanyLogoCompleted( EntryLoadingScreen entryLoadingScreen )
    {
        this.entryLoadingScreen = entryLoadingScreen;
    }

    @Override
    public void completed( Action action )
    {
        entryLoadingScreen.complete();
    }
}
