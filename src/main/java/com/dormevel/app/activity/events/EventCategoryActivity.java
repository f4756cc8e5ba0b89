/*
 * Lists events for one category in a WeeklyEventsFragment, under a search bar whose text is the
 * category plus the current location. The category comes either from the EVENT_HEADING and
 * EVENT_QUERY_STRING extras or from an "events_deeplink" extra. With neither, the screen stays
 * empty. Both paths go through setUpViews, which binds views and then attaches the fragment, which
 * in turn relies on those view fields. onResume refreshes the heading text and tells the fragment
 * it is visible.
 */
package com.dormevel.app.activity.events;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.activity.search.SearchActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.events.WeeklyEventsFragment;
import com.dormevel.app.utility.LocationUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.URLParser;
import com.adobe.marketing.mobile.MobileCore;

public class EventCategoryActivity extends UniversalRootActivity {

    public static final String EVENT_HEADING = "event_category";
    public static final String EVENT_QUERY_STRING = "event_query_string";
    private TextView mSearchView;
    private RelativeLayout mExpandedSearchView;
    private String mCategoryId;
    private String mHeading;
    private TextView mTxtTitle;
    private ImageView mSearchIcon;
    /**
     * Null until attachEventsCategoryListFragment runs, so onResume must check it.
     */
    private WeeklyEventsFragment nearByFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int styleId = SharedPreferencesUtility.getBoolean(this, "darkenColors") ? R.style.AARPTheme_Dark_Orange : R.style.AARPTheme_Light_Orange;
        setTheme(styleId);

        super.onCreate(savedInstanceState);

        addContentView(R.layout.events_category_layout);

        // The heading and query-string extras are read together as Serializable Strings; the query
        // string becomes the category id and is lowercased when the fragment is created.
        if (getIntent().hasExtra(EVENT_HEADING)) {
            mHeading = (String) getIntent().getSerializableExtra(EVENT_HEADING);
            mCategoryId = (String) getIntent().getSerializableExtra(EVENT_QUERY_STRING);
            setUpViews();
        } else {
            // With no heading extra, the deep-link path sets up the screen; if that extra is
            // missing as well, no views are bound and no fragment is added.
            handleDeepLink();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobileCore.lifecyclePause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdobeAnalyticsUtils.trackLifeCycleData(this);
        if (nearByFragment != null) {
            nearByFragment.setUserVisibleHint(true);
        }
        // Safe before setup, since a null mHeading makes setLocationBasedHeading return before it
        // touches mSearchView.
        setLocationBasedHeading();
    }

    private void attachEventsCategoryListFragment() {
        mExpandedSearchView.setVisibility(View.VISIBLE);
        mTxtTitle.setVisibility(View.GONE);
        mSearchIcon.setVisibility(View.GONE);
        setLocationBasedHeading();
        // isFromCategory is true unless the screen was opened from a deep link, so the fragment
        // can tell the two entry paths apart.
        boolean isFromDeeplink = URLParser.isFromDeepLink(getIntent());
        FragmentManager fragManager = getSupportFragmentManager();
        FragmentTransaction fragTransaction = fragManager.beginTransaction();
        nearByFragment = WeeklyEventsFragment.create(true, "", mCategoryId.toLowerCase());
        nearByFragment.getArguments().putBoolean("isFromCategory", !isFromDeeplink);
        // One fragment is kept under "FRAGMENT_TAG": added the first time, replaced after that.
        if (fragManager.findFragmentByTag("FRAGMENT_TAG") == null) {
            fragTransaction.add(R.id.content_frame, nearByFragment, "FRAGMENT_TAG");
        } else {
            fragTransaction.replace(R.id.content_frame, nearByFragment, "FRAGMENT_TAG");
        }
        // The transaction is put on the back stack, but onBackPressed is overridden to finish the
        // activity, so back never pops it.
        fragTransaction.addToBackStack(null);
        fragTransaction.commit();
    }

    private void setUpViews() {
        mTxtTitle = findViewById(R.id.txt_btn_center);
        mSearchIcon = findViewById(R.id.img_search_icon);
        mSearchView = findViewById(R.id.search);
        mExpandedSearchView = findViewById(R.id.expanded_search);
        mTxtTitle.setText(mHeading);
        mTxtTitle.setContentDescription(mHeading + getString(R.string.heading));
        final ImageView imgBack = findViewById(R.id.img_btn_back);
        mSearchIcon.setVisibility(View.GONE);
        // The expanded search bar and the search icon open the same events search and log the same
        // click action; the icon is hidden here and again on attach.
        mExpandedSearchView.setOnClickListener(view -> {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-CATEGORY-RESULTS-SEARCH");
            startActivity(SearchActivity.makeIntent(getApplicationContext(), SearchActivity.SearchType.Events));
        });
        mSearchIcon.setOnClickListener(view -> {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-CATEGORY-RESULTS-SEARCH");
            startActivity(SearchActivity.makeIntent(getApplicationContext(), SearchActivity.SearchType.Events));
        });

        imgBack.setOnClickListener(view -> {
            handleBackPressed();
        });
        attachEventsCategoryListFragment();

    }

    /**
     * The header arrow and the system back key both come here: one analytics click, then finish.
     */
    private void handleBackPressed() {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-CATEGORY-RESULTS-BACK");
        finish();
    }

    private void handleDeepLink() {
        String deeplinkId = getIntent().getStringExtra("events_deeplink");
        if (deeplinkId == null) {
            return;
        }
        mHeading = deeplinkId;
        // The deep-link value is used both as the heading and, lowercased, as the category id.
        mCategoryId = mHeading.toLowerCase();
        Logger.d("DEEP_LINK", "<<<<<<<<<<<<<<<<<<<<<CategorySubListActivity mHeading = " + mHeading);
        setUpViews();
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    private void setLocationBasedHeading() {
        String location = LocationUtility.getLocationForFeedAsString();
        // Headings shorter than two characters are skipped, which keeps the substring calls inside
        // bounds. For example, heading "music" with a location of two or more characters becomes
        // "Music", then the space_text, in and space_text resources, then the location. An empty
        // or one-character location gives just "Music".
        if (!TextUtils.isEmpty(mHeading) && mHeading.length() > 1) {
            String headingText = "";
            if (!TextUtils.isEmpty(location)) {
                if (location.length() > 1) {
                    headingText = mHeading.substring(0, 1).toUpperCase() + mHeading.substring(1) + AARPNowApplication.getInstance().getResources().getString(R.string.space_text) + AARPNowApplication.getInstance().getResources().getString(R.string.in) + AARPNowApplication.getInstance().getResources().getString(R.string.space_text) + location;
                    mSearchView.setText(headingText);
                } else {
                    headingText = mHeading.substring(0, 1).toUpperCase() + mHeading.substring(1);
                    mSearchView.setText(headingText);
                }
            } else {
                headingText = mHeading.substring(0, 1).toUpperCase() + mHeading.substring(1);
                mSearchView.setText(headingText);
            }
        }
    }

}
