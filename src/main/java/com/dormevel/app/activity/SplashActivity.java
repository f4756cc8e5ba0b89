/*
 * Launch screen that trims the incoming intent, keeps the stored dark-mode preference in line with
 * the system setting, and checks on each resume whether the user may proceed. A missing user, or a
 * signed-in user whose session client reports authenticated, sends true to the handler from
 * getAuthHandler; otherwise a fingerprint prompt is shown. That handler runs the base class
 * handling and then, for deep-link extras, opens the store page or an external link, or else runs
 * app initialization and moves to the next onboarding step.
 */
package com.dormevel.app.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.helper.PaypalHelper;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.user.User;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.AuthenticationHandler;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.OnboardingUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.adobe.marketing.mobile.MobileCore;
import com.okta.oidc.clients.sessions.SessionClient;

import org.apache.commons.lang3.StringUtils;

public class SplashActivity extends UniversalRootActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        Logger.dTime("startup_trace", "SplashActivity onCreate()");
        super.onCreate(savedInstanceState);

        // Drop launch data unless it is a deep link from the link service
        if (getIntent() != null) {
            String action = getIntent().getAction();
            // MAIN launches always lose their data; VIEW launches lose it only when the data
            // string is non-empty and does not start with the deep-link prefix, since indexOf
            // returns 0 only for a match at the start.
            if (StringUtils.equals(action, Intent.ACTION_MAIN) || 
                (StringUtils.equals(action, Intent.ACTION_VIEW) && 
                 StringUtils.isNotEmpty(getIntent().getDataString()) && 
                 getIntent().getDataString().indexOf("https://launch-app.deeplinks.example") != 0)) {
                getIntent().setData(null);
            }

            // All extras are dropped whatever the action.
            getIntent().replaceExtras(new Bundle());
        }

        PaypalHelper.refreshPaypalToken();

        // Refresh the darken colors setting
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            checkForDarkMode();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        // Pauses the Adobe lifecycle session that trackLifeCycleData records on resume.
        MobileCore.lifecyclePause();
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
    }

    @Override
    protected void onResume()
    {
        Logger.dTime("startup_trace", "SplashActivity onResume() - Begin");
        super.onResume();

        // Runs on every resume, so lifecycle data is recorded each time the screen returns.
        AdobeAnalyticsUtils.trackLifeCycleData(this);

        User user = UserManager.getInstance().getCurrentUser();

        if (user == null)
        {
            Logger.dTime("startup_trace", "SplashActivity onResume() - current user is null");
            // User is not logged in, go to the next step
            AppUtility.runOnUiThread(() -> getAuthHandler().onAuthenticationResult(true));
        }
        else
        {
            // User exists, need to check their authentication state
            Logger.dTime("startup_trace", "SplashActivity onResume() - Requesting session client");
            SessionClient sessionClient = AARPNowApplication.getInstance().provideOktaAppAuthClient().getSessionClient();
            Logger.dTime("startup_trace", "SplashActivity onResume() - Obtained session client");
            // A null session client counts as not authenticated and leads to the fingerprint
            // prompt.
            if (sessionClient != null && sessionClient.isAuthenticated())
            {
                Logger.dTime("startup_trace", "SplashActivity onResume() - User is authenticated");
                // User is authenticated, go to the next step
                AppUtility.runOnUiThread(() -> getAuthHandler().onAuthenticationResult(true));
            }
            else
            {
                Logger.dTime("startup_trace", "SplashActivity onResume() - User is not authenticated");
                // User is not authenticated, prompt for fingerprint
                AppUtility.runOnUiThread(() -> UserUtility.promptForFingerprint(SplashActivity.this, false));
            }
        }
    }

    /**
     * Example: stored preference false while the system reports night mode yes, so true is saved
     * and a settings-changed broadcast is sent; if they already match, nothing is written or sent.
     */
    private void checkForDarkMode()
    {
        int lastDarkenColors = SharedPreferencesUtility.getBoolean(SplashActivity.this, "darkenColors") ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        // Masking keeps only the night-mode bits of uiMode.
        int currentConfiguration = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        boolean darkenColors = (currentConfiguration == Configuration.UI_MODE_NIGHT_YES);
        if ((currentConfiguration == Configuration.UI_MODE_NIGHT_YES) != (lastDarkenColors == Configuration.UI_MODE_NIGHT_YES))
        {
            // NewsWebViewActivity reads this preference in onCreate to choose its dark or light
            // theme.
            SharedPreferencesUtility.setBoolean(SplashActivity.this, "darkenColors", darkenColors);
            // Dispatch this result
            LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).sendBroadcast(new Intent("com.dormevel.app.darken_colors_settings_changed"));
        }
    }

    @Override
    public AuthenticationHandler getAuthHandler()
    {
        return authenticated ->
        {
            // The base class handling runs first, before any routing below.
            super.getAuthHandler().onAuthenticationResult(authenticated);

            // With "from_deeplink" present but neither store nor external-link extra, the handler
            // does nothing more and no next step is started.
            if(getIntent() != null && getIntent().hasExtra("from_deeplink")){
                if(getIntent().hasExtra("playstrore_deeplink")){
                    handlePlayStorePage();
                }else if(getIntent().hasExtra("external_url")){
                    String external_url = getIntent().getStringExtra("external_url");
                    handleExternalLink(external_url);
                }
            }else{
                initializeFeedsAndGoToNextStep();
            }
        };
    }

    private void handlePlayStorePage(){
        try{
            // If no app handles the market scheme, the same page opens as a web URL.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dormevel.app")));
        }catch(ActivityNotFoundException anfe){
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dormevel.app")));
        }
    }

    private void handleExternalLink(String url){
        AppUtility.launchWebPage(this, url);
    }

    private void initializeFeedsAndGoToNextStep()
    {
        Logger.dTime("startup_trace", "SplashActivity onResume() - Initializing Feeds");
        // Initialization runs before OnboardingUtility.nextStep, so the next screen starts after
        // it.
        AARPNowApplication.getInstance().performInitializationRoutine();

        // Go to the next step
        OnboardingUtility.nextStep(SplashActivity.this);
    }

}
