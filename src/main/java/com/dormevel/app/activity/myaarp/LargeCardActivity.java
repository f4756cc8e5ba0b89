/*
 * Shows the member card full screen at full window brightness, with name, formatted member number,
 * expiry text and an optional wallet button. initView reads the current user and fills the views;
 * it runs in onCreate and again on every onResume, so a changed user record is shown when the
 * screen returns. With no user it forces a logout, and any exception is logged and handled like a
 * close. The close button pops a back-stack entry or finishes; the wallet button submits a loyalty
 * object only for active members, and wallet results come back through onActivityResult.
 */
package com.dormevel.app.activity.myaarp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.user.User;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.DateAndTimeUtility;
import com.dormevel.app.utility.GooglePayUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.ViewUtility;
import com.adobe.marketing.mobile.MobileCore;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.wallet.CreateWalletObjectsRequest;

public class LargeCardActivity extends UniversalRootActivity {
    private View mCloseLargeCardBlock;
    /**
     * Set after the first scaling so the repeated initView calls never scale the layout a second
     * time.
     */
    private boolean mIsScaled = false;
    /**
     * Recomputed on each initView run; the wallet click reads it to decide whether to submit
     * anything.
     */
    private boolean mIsExpiredMember = false;
    private ViewGroup mLayout;

    /**
     * Pops one back-stack entry if there is any. Otherwise it finishes, and the slide-out
     * transition plays only when the intent's "from_deeplink" extra is true.
     */
    private void handleCloseButtonClick() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
            if (getIntent() != null && getIntent().hasExtra("from_deeplink") && getIntent().getBooleanExtra("from_deeplink", false)) {
                overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                return;
            }
        }
    }

    private final View.OnClickListener mOnClickListener = v -> {
        switch (v.getId()) {
            case R.id.large_card_close_button:
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_CARD-CLOSE");
                handleCloseButtonClick();
                break;

            case R.id.large_card_add_to_android_pay_button:
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_CARD-ADD_CARD");
                // The click is tracked even for expired members, but for them no wallet request is
                // sent; the button is only dimmed.
                if (!mIsExpiredMember) {
                    GooglePayUtility.addWalletObjectToGooglePay(LargeCardActivity.this, CreateWalletObjectsRequest.newBuilder().setLoyaltyWalletObject(GooglePayUtility.createGooglePayWalletObject()).build());
                }
                break;
        }
    };

    private void initView() {
        try {
            User currentUser = UserManager.getInstance().getCurrentUser();
            String fullName = UserUtility.getUserFullName(currentUser);

            // Scaling happens before the user check, so it also happens on the forced-logout path.
            if (!mIsScaled) {
                ViewUtility.scaleViewWithChildren(mLayout, true);
                mIsScaled = true;
            }

            if (currentUser == null) {
                AppUtility.forceLogout(this, "Conversion", "Large Card");
            } else {
                String memberId = UserUtility.formatMemberNumber(currentUser.getMemberNumber());
                String expiryDateAsString = currentUser.getMembershipExpirationDateAsString();
                // The expiry date becomes epoch milliseconds and is formatted as a month
                // abbreviation plus a four-digit year; this text feeds both the label and the
                // content description.
                long expiryInMillis = currentUser.getMembershipExpirationDate().toInstant().toEpochMilli();
                String expiryFormattedDate = DateAndTimeUtility.getFormattedDate(expiryInMillis, "MMM yyyy");
                View memberImageView = findViewById(R.id.large_card_image);
                TextView memberName = findViewById(R.id.large_card_member_name);
                TextView memberNumber = findViewById(R.id.large_card_member_number);
                TextView memberExpiry = findViewById(R.id.large_card_member_expiration);
                View closeButton = findViewById(R.id.large_card_close_button);
                closeButton.setOnClickListener(mOnClickListener);

                memberName.setText(fullName);
                memberNumber.setText(memberId);

                // The expiry label is set only when the user has a non-empty expiry string. The
                // string is then parsed again as yyyy-MM-dd so that only its year can be compared.
                if (expiryDateAsString != null && expiryDateAsString.length() > 0) {
                    long date = DateAndTimeUtility.getTimeFromDateString(currentUser.getMembershipExpirationDateAsString(), "yyyy-MM-dd");
                    String memberExp = DateAndTimeUtility.getFormattedDate(date, "yyyy");

                    // The year 2800 marks a lifetime membership
                    if ("2800".equals(memberExp)) {
                        memberExpiry.setText(R.string.lifetime);
                    } else {
                        memberExpiry.setText(expiryFormattedDate);
                    }
                }

                // Gives screen readers the whole card as one description built from name,
                // formatted expiry and member number.
                String desc = getString(R.string.membership_card_desc, fullName, expiryFormattedDate, memberId);
                memberImageView.setContentDescription(desc);

                View expiryPattern = findViewById(R.id.large_card_expiration_pattern);
                View expiredPlaque = findViewById(R.id.large_card_expired_plaque);

                // Drives the expired pattern, the expired plaque and the wallet button's
                // transparency below.
                mIsExpiredMember = !UserUtility.isActiveMember(currentUser);

                if (mIsExpiredMember) {
                    expiryPattern.setVisibility(View.VISIBLE);
                    expiredPlaque.setVisibility(View.VISIBLE);
                } else {
                    expiryPattern.setVisibility(View.GONE);
                    expiredPlaque.setVisibility(View.GONE);
                }

                View addToGooglePayButton = findViewById(R.id.large_card_add_to_android_pay_button);
                // The button appears only when saving to the wallet is available. Expired members
                // see it at 0.25 alpha with its listener still attached, and the click handler
                // then skips the request.
                if (GooglePayUtility.isSaveToGooglePayAvailable()) {
                    addToGooglePayButton.setVisibility(View.VISIBLE);
                    addToGooglePayButton.setOnClickListener(mOnClickListener);
                    if (mIsExpiredMember) {
                        addToGooglePayButton.setAlpha(0.25f);
                    } else {
                        addToGooglePayButton.setAlpha(1.0f);
                    }
                } else {
                    addToGooglePayButton.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Any failure while filling the card, such as a missing expiry date, is logged and
            // handled like a close click.
            Logger.printStackTrace(e);
            handleCloseButtonClick();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Wallet save results are passed to the wallet helper before the default handling.
        GooglePayUtility.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(SharedPreferencesUtility.getBoolean(this, "darkenColors") ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red);
        addContentView(R.layout.layout_large_member_card);
        mLayout = findViewById(R.id.large_card_parent_layout);
        Window window = getWindow();
        WindowManager.LayoutParams windowLayoutParameters = window.getAttributes();
        // A screenBrightness of 1.0f asks for full brightness for this window only, for as long as
        // it is shown.
        windowLayoutParameters.screenBrightness = 1.0f;
        window.setAttributes(windowLayoutParameters);
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobileCore.lifecyclePause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the card on each resume; on first display initView therefore runs twice, once
        // from onCreate and once here.
        initView();
        AdobeAnalyticsUtils.trackLifeCycleData(this);
        AdobeAnalyticsUtils.trackScreen("Member Card View");
        // Logs an AppsFlyer event with the application context and no event values on every
        // resume.
        AppsFlyerLib.getInstance().logEvent(AARPNowApplication.getInstance(), "Large Member Card View", null);
    }
}
