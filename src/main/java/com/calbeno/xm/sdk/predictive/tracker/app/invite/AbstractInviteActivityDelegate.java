package com.calbeno.xm.sdk.predictive.tracker.app.invite;

import android.app.Activity;

import com.calbeno.xm.sdk.common.configuration.IConfiguration;

/**
 * The invite screen as its states and views see it.
 */
public abstract class AbstractInviteActivityDelegate extends Activity {
    public Activity getActivity() {
        return this;
    }

    public abstract IConfiguration getConfiguration();

    public abstract void onButtonPressed(int id);

    public abstract void onButtonXPressed();

    public abstract void onTermsClick();

    public abstract void showProgressDialog();

    public abstract void dismissProgressDialog();

    public abstract boolean getIsProgressDialogShowing();
}
