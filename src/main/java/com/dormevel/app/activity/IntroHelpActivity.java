package com.dormevel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dormevel.app.R;
import com.dormevel.app.analytics.ErrorLogHelper;
import com.dormevel.app.fragment.intro.IntroForgotPasswordFragment;
import com.dormevel.app.fragment.intro.IntroHelpFragment;
import com.dormevel.app.model.user.RequestInitiatePasswordResetBody;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.ValidationUtility;

import org.apache.commons.lang3.StringUtils;

/**
 * Activity for the password reset process
 */
public class IntroHelpActivity extends UniversalRootActivity {

    private static final String START_FORGOT_PASSWORD_FRAGMENT_EXTRA = "START_FORGOT_PASSWORD_FRAGMENT_EXTRA";
    private static final String EMAIL = "email";

    private LinearLayout backButton;

    private String userEmail;

    /**
     * Creates an Intent for opening this Activity with the given email.
     *
     * @param context Context of the class
     * @param email   Email passed to the Activity
     * @return Intent for opening the Activity
     */
    @SuppressWarnings("SameParameterValue")
    public static Intent getIntent(Context context, String email) {
        Intent intent = new Intent(context, IntroHelpActivity.class);
        intent.putExtra(EMAIL, email);

        return intent;
    }

    /**
     * Initiates password reset for the email this Activity was opened with.
     */
    public void initiatePasswordReset() {
        initiatePasswordReset(userEmail);
    }

    /**
     * Loads a fragment for Reset Password
     */
    public void loadForgotPasswordFragment() {
        Fragment forgotPasswordFragment = new IntroForgotPasswordFragment();
        forgotPasswordFragment.setArguments(IntroForgotPasswordFragment.createArguments(userEmail));
        loadFragment(forgotPasswordFragment, IntroForgotPasswordFragment.class.getSimpleName());
    }

    /**
     * Loads a fragment into the Activity
     *
     * @param fragment Fragment to be loaded
     * @param tag      Tag of the Fragment for the back stack
     */
    public void loadFragment(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment and its back stack entry are both named with the tag parameter.
        fragmentTransaction.replace(R.id.helpActivityContainer, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();

    }

    /**
     * Loads a fragment to Get Help
     */
    public void loadHelpFragment() {
        Fragment helpFragment = new IntroHelpFragment();
        loadFragment(helpFragment, IntroHelpFragment.class.getSimpleName());
    }

    /**
     * Methods related to the Activity lifecycle
     */

    @Override
    public void onBackPressed() {
        // Every fragment, including the first, is added to the back stack. At one entry, back
        // closes the activity instead of leaving the container empty.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /**
     * Lifecycle events
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_intro_help);

        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(v -> onBackPressed());

        // initiate initial data, if any
        userEmail = getIntent().getStringExtra(EMAIL);
        // An invalid or missing email becomes "". Later calls then get an empty string rather than
        // null or a malformed address.
        if (!ValidationUtility.isValidEmail(userEmail)) {
            userEmail = "";
        }

        // choose the first fragment to show
        boolean forgotPassFragmentFromIntent = getIntent().getBooleanExtra(START_FORGOT_PASSWORD_FRAGMENT_EXTRA, false);
        if (savedInstanceState == null) {
            if (forgotPassFragmentFromIntent) {
                loadForgotPasswordFragment();
            } else {
                loadHelpFragment();
            }
        }
    }

    /**
     * Initiates password reset process
     */
    public void initiatePasswordReset(String inEmailAddress) {
        Intent intent = new Intent(this, LoginActivity.class);
        // An empty email adds no "email" extra to LoginActivity.
        if (StringUtils.isNotEmpty(inEmailAddress)) {
            intent.putExtra("email", inEmailAddress);
        }

        intent.putExtra("login-required", true);
        RequestInitiatePasswordResetBody body = new RequestInitiatePasswordResetBody();
        body.setEmail(inEmailAddress);
        DialogUtility.showProgressDialog(this, true);

        // Both outcomes end the same way: this activity is finished and LoginActivity is started
        // with a "page" extra. There is no path that leaves the progress dialog open.
        NetworkCallManager.initiatePasswordReset(body, resetResponse -> {
            DialogUtility.cancelProgressDialog();
            //set target page
            if (resetResponse != null && resetResponse.getStatus() != null && resetResponse.getPhoneNumber() != null
                    && resetResponse.getStatus().equals("SUCCESS")
                    && StringUtils.isNotEmpty(resetResponse.getPhoneNumber().toString())) {
                intent.putExtra("PHONE_NUMBER", resetResponse.getPhoneNumber().toString());
                intent.putExtra("page", "REQUEST_FORGOT_PASSWORD_PHONE");
            } else {
                intent.putExtra("page", "REQUEST_FORGOT_PASSWORD_EMAIL");
            }

            // finish() is called before startActivity, so this activity is not kept under
            // LoginActivity.
            finish();
            startActivity(intent);
        }, error -> {
            DialogUtility.cancelProgressDialog();
            ErrorLogHelper.logError("Reset Password Failed", "Error calling password reset service: " + error.getMessage(), inEmailAddress);
            intent.putExtra("page", "REQUEST_FORGOT_PASSWORD_EMAIL");
            if (StringUtils.isNotEmpty(inEmailAddress)) {
                intent.putExtra("email", inEmailAddress);
            }

            finish();
            startActivity(intent);
        });
    }

    /**
     * Creates an Intent for opening this Activity, optionally starting with the forgot password fragment.
     *
     * @param context Context of the class
     * @return Intent for opening the Activity
     */
    @SuppressWarnings("SameParameterValue")
    public static Intent getIntent(Context context, String email, boolean loadForgotPasswordFragment) {
        // Like the other factory, but this one also sets whether onCreate opens the
        // forgot-password fragment instead of the help fragment.
        Intent intent = new Intent(context, IntroHelpActivity.class);
        intent.putExtra(EMAIL, email);
        intent.putExtra(START_FORGOT_PASSWORD_FRAGMENT_EXTRA, loadForgotPasswordFragment);
        return intent;
    }

    public String getUserEmail() {
        return userEmail;
    }

    /**
     * Hides the back button
     */
    public void hideBackButton() {
        backButton.setVisibility(View.GONE);
    }
}
