/*
 * Hosts a single deal detail screen. It takes the Offer from the "selected_deals" extra or, for
 * deep links, looks it up by "fed_id" in ApiFeedList. The DealsDetailFragment is placed in the
 * container without a back-stack entry. Screens pushed later through loadFragment add back-stack
 * entries that the back handler unwinds. With neither extra the activity finishes at once.
 * onResume reports the same offer to analytics, and location permission results go to listeners
 * held by DealsBaseViewHolder.
 */
package com.dormevel.app.activity.deals;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.dormevel.app.R;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.activity.home.HomeActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.fragment.deals.DealsDetailFragment;
import com.dormevel.app.fragment.deals.view_holders.DealsBaseViewHolder;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.deals.offers.Offer;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.adobe.marketing.mobile.MobileCore;

import org.apache.commons.lang3.StringUtils;

/**
 * hideToolBar, showToolBar, removeFragment and popFragmentFromBackStack do nothing here.
 */
public class DealsDetailActivity extends UniversalRootActivity implements BaseFragment.IntrFragmentCommunicator {

    /**
     * Shared listener; it reacts only to the back image.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.img_btn_back) {
                handleBackPress();
            }
        }
    };

    /**
     * Coming from the inbox returns there and closes the screen; otherwise back unwinds pushed
     * screens before closing.
     */
    private void handleBackPress() {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-BENEFITS_DETAIL-BACK");
        if(HomeActivity.isFromInbox()) {
            AppUtility.returnToInbox(this);
            this.finish();
        } else {
            // The root detail fragment has no back-stack entry, so a count of 0 means the detail
            // itself is showing.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                this.finish();
                if (getIntent() != null && getIntent().hasExtra("from_deeplink")
                        && getIntent().getBooleanExtra("from_deeplink", false)) {
                    // Called after finish, this plays the reverse of the slide used on resume for
                    // deep links.
                    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                }
            } else {
                // With more than three entries, pops down to one. For example, a count of 5 runs i
                // = 5, 4, 3, 2, so 4 pops leave 1. With 1 to 3 entries, pops once.
                if (getSupportFragmentManager().getBackStackEntryCount() > 3) {
                    int j = getSupportFragmentManager().getBackStackEntryCount();
                    for (int i = j; i > 1; i--) {
                        getSupportFragmentManager().popBackStack();
                    }
                } else {
                    getSupportFragmentManager().popBackStack();
                }

            }
        }
    }

    private void init() {

        if (getIntent().hasExtra("selected_deals")) {
            Offer dealsInfo = (Offer) getIntent().getSerializableExtra("selected_deals");
            Bundle b = null;
            if (dealsInfo != null) {
                // Default the action page path when missing
                if (StringUtils.isEmpty(dealsInfo.getActionPagePath())) {
                    // Fills in "Deal Detail" only when the offer has no action page path.
                    dealsInfo.setActionPagePath("Deal Detail");
                }
            }
            // The bundle is built even when the offer is null, so the fragment then receives null.
            b = new Bundle();
            b.putSerializable("selected_deals", dealsInfo);
            // The category name is forwarded only when the caller supplied it.
            if (getIntent().hasExtra("category_name")) {
                b.putSerializable("category_name",
                        getIntent().getStringExtra("category_name"));
            }

            boolean darkenColors = SharedPreferencesUtility.getBoolean(getBaseContext(), "darkenColors");
            Resources.Theme theme = getTheme();

            final DealsDetailFragment fragment = new DealsDetailFragment();
            fragment.setArguments(b);
            // No back-stack entry, so back from the detail closes the activity.
            loadFragmentWithoutBackStack(fragment, DealsDetailFragment.class.getSimpleName());

            ImageView imgBack = (ImageView) findViewById(R.id.img_btn_back);
            imgBack.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back_button_dark_gray, theme));
            imgBack.setOnClickListener(mOnClickListener);

            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            // Toolbar colour follows the same "darkenColors" preference that picked the theme.
            toolbar.setBackgroundColor(ContextCompat.getColor(getBaseContext(), darkenColors ? R.color.primary_gray : R.color.primary_gray_reverse));
        } else if(getIntent().hasExtra("from_deeplink")) {
            String id = getIntent().getStringExtra("fed_id");
            // A deep link with an empty "fed_id" loads no fragment and leaves the screen empty.
            if(!TextUtils.isEmpty(id)) {
                invokeDealDetailPage(id);
            }
        } else {
            // No recognised extra, so the screen closes at once.
            this.finish();
        }
    }

    /**
     * Prefers the offer in the intent and looks it up by id only when that extra is missing.
     * Like init, this path sets a click listener on the back image.
     */
    private void invokeDealDetailPage(String id) {
        Offer dealsInfo  = (Offer) getIntent().getSerializableExtra("selected_deals");
        if(dealsInfo == null) {
            // The feed lookup can return null, which is passed to the fragment unchanged.
            dealsInfo = ApiFeedList.getInstance().getOfferMatchingId(id);
            // Default the action page path when missing
            if(dealsInfo != null && StringUtils.isEmpty(dealsInfo.getActionPagePath())) {
                dealsInfo.setActionPagePath("Deal Detail");
            }
        }

        boolean darkenColors = SharedPreferencesUtility.getBoolean(getBaseContext(), "darkenColors");
        Resources.Theme theme = getTheme();

        Bundle b = new Bundle();
        b.putSerializable("selected_deals", dealsInfo);
        final DealsDetailFragment fragment = new DealsDetailFragment();
        fragment.setArguments(b);
        loadFragmentWithoutBackStack(fragment, DealsDetailFragment.class.getSimpleName());

        ImageView imgBack = (ImageView) findViewById(R.id.img_btn_back);
        imgBack.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back_button_dark_gray, theme));
        // Left padding of 60 pixels is applied only on this deep-link path.
        imgBack.setPadding(60, 0, 0, 0);
        imgBack.setOnClickListener(mOnClickListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean darkenColors = SharedPreferencesUtility.getBoolean(this, "darkenColors");
        // The theme is set before super.onCreate so that the layout inflates with it.
        setTheme(darkenColors ? R.style.AARPTheme_Dark_Green : R.style.AARPTheme_Light_Green);
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_deals_detail);
        init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobileCore.lifecyclePause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Request code 2000 is answered here for location. An empty grantResults, as on a
            // cancelled prompt, counts as a denial.
            case 2000:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    DealsBaseViewHolder.getListener().grantPermissionToLocation();
                    AdobeAnalyticsUtils.trackAllowOSLocationPermission(AdobeAnalyticsUtils.PageType.DEAL);
                }else {
                    DealsBaseViewHolder.getDenyListener().denyPermissionToLocation();
                    AdobeAnalyticsUtils.trackDenyOSLocationPermission(AdobeAnalyticsUtils.PageType.DEAL);
                }

                return;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtility.checkForOSNotificationPermissionChange(this);
        if (getIntent() != null && getIntent().hasExtra("from_deeplink")
                && getIntent().getBooleanExtra("from_deeplink", false)) {
            // Deep-link entries slide in from the right, matching the reverse slide on exit.
            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        AdobeAnalyticsUtils.trackLifeCycleData(this);
        // Runs on every resume, so the offer is reported each time the screen returns.
        mboxTrackOffer();
    }

    @Override
    public void hideToolBar() {
        // empty..
    }

    @Override
    public void loadFragment(Fragment fragmeToLoad, String tag) {
        // Pushed screens get back-stack entries that handleBackPress pops.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.deal_detail_container, fragmeToLoad, tag)
                .addToBackStack(null).commit();
    }

    @Override
    public void loadFragmentWithStateLoss(Fragment fragmentToLoad, String tag) {
        // Allows committing after state is saved; the change may then be lost if the activity is
        // restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.deal_detail_container, fragmentToLoad, tag)
                .addToBackStack(null).commitAllowingStateLoss();
    }

    @Override
    public void removeFragment(Fragment fragment) {
        // empty..
    }

    @Override
    public void setTitle(String title) {
        TextView txtTitle = (TextView) findViewById(R.id.txt_btn_center);
        // Always clears the centre title, whatever title is passed.
        txtTitle.setText("");
    }

    @Override
    public void showToolBar() {
        // empty..
    }

    @Override
    public void popFragmentFromBackStack() {
        // empty..
    }

    @Override
    public void loadFragmentWithoutBackStack(Fragment fragment, String tag) {
        // Used for the root detail, so it leaves the back stack untouched.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.deal_detail_container, fragment, tag)
                .commit();
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    /**
     * Resolves the offer the same way as invokeDealDetailPage but skips the action-path default.
     * It can pass null when neither extra yields an offer.
     */
    private void mboxTrackOffer() {
        Offer dealsInfo  = (Offer) getIntent().getSerializableExtra("selected_deals");
        if(dealsInfo == null) {
            String id = getIntent().getStringExtra("fed_id");
            if(StringUtils.isNotEmpty(id)) {
                dealsInfo = ApiFeedList.getInstance().getOfferMatchingId(id);
            }
        }
        AdobeAnalyticsUtils.mboxTrackOffer(dealsInfo);
    }
}
