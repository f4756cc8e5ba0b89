/*
 * Shows the current user's active saved offers in deals_container, or an empty-state fragment when
 * there are none or no user is signed in. When the user object is not yet deserialized, setUpViews
 * shows a progress dialog, and the list is loaded later from the auth handler or from the
 * "saved_deals_fetched" local broadcast. Returning from the deal detail screen with an OK result
 * sets a flag, and onPostResume uses it to rebuild the list once. Every load replaces the
 * container's fragment, so repeated loads never stack fragments.
 */
package com.dormevel.app.activity.myaarp;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.BaseActivity;
import com.dormevel.app.activity.deals.DealsDetailActivity;
import com.dormevel.app.activity.home.HomeActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.deals.EmptyDealsFragment;
import com.dormevel.app.fragment.deals.SavedDealsFragment;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.deals.offers.Offer;
import com.dormevel.app.model.user.User;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.utility.AuthenticationHandler;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;

import org.apache.commons.collections4.CollectionUtils;

public class SavedDealsActivity extends BaseActivity {
    /**
     * Set in onActivityResult and read then cleared in onPostResume, so each OK result from the
     * detail screen causes exactly one reload.
     */
    private boolean mReturningWithResult = false;
    /**
     * Set only after the saved-list fragment is committed and never reset, so later broadcasts are
     * ignored once a list is shown. While the empty state is shown, each broadcast still retries
     * the load.
     */
    private boolean mHasLoadedSavedDealsFragment = false;
    /**
     * Registered in onCreate and unregistered in onDestroy, so broadcasts reach it for the whole
     * life of the activity.
     */
    final BroadcastReceiver mSavedDealsListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!mHasLoadedSavedDealsFragment) {
                loadSavedDealsFragment();
            }
        }
    };
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.img_btn_back:
                    finish();
                    break;
                case R.id.view_all_member_benefits:
                    // Sends the user to the home screen with the benefits tab forced, then
                    // finishes so this screen is not left underneath.
                    Intent intent = new Intent(SavedDealsActivity.this, HomeActivity.class);
                    intent.putExtra("FORCE_NAVIGATION_TO_BENEFIT_TAB_ARGUMENT", true);
                    startActivity(intent);
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * If there is no current user, hasSavedDeals stays false: no fragment is replaced, but the
     * empty-state screen is still tracked. With a user and, say, 3 active offers, the list
     * fragment is shown and nothing is tracked.
     */
    private void loadSavedDealsFragment() {
        boolean hasSavedDeals = false;
        User currentUser = UserManager.getInstance().getCurrentUser();
        if (currentUser != null) {
            hasSavedDeals = CollectionUtils.isNotEmpty(UserUtility.getActiveSavedOffers());

            if (hasSavedDeals) {
                SavedDealsFragment savedDealsFragment = new SavedDealsFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.deals_container, savedDealsFragment, SavedDealsFragment.class.getSimpleName());
                // commitAllowingStateLoss lets this run from the broadcast or auth callbacks even
                // after state has been saved; the list is rebuilt from UserUtility on each load
                // anyway.
                fragmentTransaction.commitAllowingStateLoss();
                mHasLoadedSavedDealsFragment = true;
            } else {
                showEmptyFragment();
            }
        }

        if (!hasSavedDeals) {
            AdobeAnalyticsUtils.trackScreen("Saved Deals if Empty", "Member Area");
        }
    }

    private void setUpViews() {
        final TextView viewAllMemberBenefit = (TextView) findViewById(R.id.view_all_member_benefits);
        mTxtTitle.setText(getString(R.string.saved_deal_title));
        mImgBackBtn.setOnClickListener(mOnClickListener);
        viewAllMemberBenefit.setOnClickListener(mOnClickListener);
        // Until the user is deserialized there is no data to show, so a progress dialog is shown;
        // getAuthHandler's callback cancels it and loads the list on success.
        if (AARPNowApplication.getInstance().isUserDeserialized()) {
            loadSavedDealsFragment();
        } else {
            DialogUtility.showProgressDialog(this, true);
        }
    }

    private void showEmptyFragment() {
        EmptyDealsFragment emptyFragment = new EmptyDealsFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.deals_container, emptyFragment, EmptyDealsFragment.class.getSimpleName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void handleDealListClick(final View view, final Offer selectedDeal) {
        if (selectedDeal != null) {
            // Equivalent to "not LTMO, or not expired": only an expired LTMO offer ignores the
            // click.
            if (!selectedDeal.isOfferLTMO() || (selectedDeal.isOfferLTMO() && !selectedDeal.isExpired())) {
                AdobeAnalyticsUtils.trackScreen("Deal Detail Saved", "Member Area");
                final Intent dealDetails = new Intent(view.getContext(), DealsDetailActivity.class);
                selectedDeal.setActionPagePath("Saved Deal Detail");
                dealDetails.putExtra("selected_deals", selectedDeal);
                // Request code 1006 is the one onActivityResult checks to trigger a reload.
                startActivityForResult(dealDetails, 1006);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1006) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                mReturningWithResult = true;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean isDarkMode = SharedPreferencesUtility.getBoolean(this, "darkenColors");
        // The theme is chosen from the stored "darkenColors" preference and must be set before
        // super.onCreate and before the layout is inflated.
        setTheme(isDarkMode ? R.style.AARPTheme_Dark : R.style.AARPTheme_Light);
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_saved_deals);
        LocalBroadcastManager.getInstance(this).registerReceiver(mSavedDealsListener, new IntentFilter("saved_deals_fetched"));

        setUpViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mSavedDealsListener);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        if (mReturningWithResult) {
            loadSavedDealsFragment();
        }
        mReturningWithResult = false;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Writes to the custom title view instead of the window title, and does nothing while
        // mTxtTitle is still null.
        if (mTxtTitle != null) {
            mTxtTitle.setText(title);
        }
    }

    @Override
    public AuthenticationHandler getAuthHandler() {
        // Runs the base handler first, then dismisses the dialog shown by setUpViews, and loads
        // the list only when authentication succeeded.
        return success -> {
            super.getAuthHandler().onAuthenticationResult(success);
            DialogUtility.cancelProgressDialog();
            if (success) {
                loadSavedDealsFragment();
            }
        };
    }
}
