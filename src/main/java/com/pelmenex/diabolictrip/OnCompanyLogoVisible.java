/*
 * Action-completion callback that sets the given CompanyLogo's completable field to true when its
 * action ends; nothing here clears it again.
 */
package com.pelmenex.diabolictrip;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;

public class OnCompanyLogoVisible implements OnActionCompleted
{
    private CompanyLogo companyLogo;

    public OnCompanyLogoVisible( CompanyLogo companyLogo )
    {
        this.companyLogo = companyLogo;
    }

    @Override
    public void completed( Action action )
    {
        companyLogo.completable = true;
    }
}
