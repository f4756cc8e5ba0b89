/*
 * Shows the deals for one category in the content frame. It shows either a sub-category picker or
 * a nearby-deals list, chosen from the intent extras read in onCreate. setUpViews binds the views,
 * then attaches the first fragment. A tapped sub-category comes back through OnCategoryItemClick,
 * which pushes a list on top. Both attach methods add a back-stack entry, and the back handler
 * pops while more than one entry remains or finishes otherwise. mCurrentLocationBasedHeading keeps
 * the last heading so that onResume can rebuild the search-bar text with the current feed
 * location.
 */
package com.dormevel.app.activity.deals;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.activity.search.SearchActivity;
import com.dormevel.app.adapter.viewholder.CategoryListItemViewHolder;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.deals.navigationaldeal.DealsSubCategoryFragment;
import com.dormevel.app.fragment.deals.navigationaldeal.NearByDealsFragment;
import com.dormevel.app.model.deals.categories.Category;
import com.dormevel.app.utility.LocationUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.adobe.marketing.mobile.MobileCore;

/**
 * Receives clicks from sub-category rows shown by the picker fragment.
 */
public class DealsCategorySubListActivity extends UniversalRootActivity
        implements CategoryListItemViewHolder.IntrCategoryListClickListner {
    /**
     * Category read from the "subcategory_list" extra; stays null when that extra is absent or
     * holds null.
     */
    private Category
            mMainCategory;

    private RelativeLayout mExpandedSearchView;

    private TextView mTxtTitle;
    private TextView mSearchView;

    private ImageView mSearchIcon;

    /**
     * Main category name; used as the title and as the heading restored after popping back to the
     * picker.
     */
    private String mHeading;
    /**
     * Heading last written to the search bar, kept so onResume can write it again with a fresh
     * location.
     */
    private String mCurrentLocationBasedHeading;

    /**
     * Most recently attached list fragment; each attach creates a new one.
     */
    private NearByDealsFragment mNearbyFragment;

    /**
     * Shows the search bar and hides the title, the search icon and the back-to-all button, then
     * pushes a NearByDealsFragment for the lower-cased category. currentCategory must be non-null
     * because of toLowerCase.
     */
    private void attachDealsListFragment(boolean isAllDeals, String currentCategory, String heading) {
        findViewById(R.id.search_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.back_to_all_categories_btn).setVisibility(View.GONE);
        mExpandedSearchView.setVisibility(View.VISIBLE);
        mTxtTitle.setVisibility(View.GONE);
        mSearchIcon.setVisibility(View.GONE);
        mCurrentLocationBasedHeading = heading;
        setLocationBasedHeading(heading);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Bundle categoryBundle = new Bundle();
        mNearbyFragment = NearByDealsFragment.create(null, currentCategory.toLowerCase());
        // Reuses the bundle that create() set, so its entries survive and the flags below are
        // added to it.
        if (mNearbyFragment.getArguments() != null) {
            categoryBundle = mNearbyFragment.getArguments();
        }
        categoryBundle.putBoolean("isFromSearch", false);
        categoryBundle.putBoolean("isFromCategory", true);
        categoryBundle.putBoolean("is_alldeals", isAllDeals);
        categoryBundle.putString("category_id", mMainCategory.getId());
        categoryBundle.putString("category_name", mMainCategory.getId());
        categoryBundle.putString("origin_category_name", mMainCategory.getName());
        categoryBundle.putString("category_title", heading);
        categoryBundle.putBoolean("is_ad_loading_allowed", true);
        mNearbyFragment.setArguments(categoryBundle);
        // The list is always tagged "FRAGMENT_TAG". It replaces the picker ("FRAGMENT_TAG1") or an
        // earlier list, and it is added only when neither tag is present.
        if (getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG1") != null) {
            transaction.replace(R.id.content_frame, mNearbyFragment, "FRAGMENT_TAG");
        } else {
            if(getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG") == null) {
                transaction.add(R.id.content_frame, mNearbyFragment, "FRAGMENT_TAG");
            } else {
                transaction.replace(R.id.content_frame, mNearbyFragment, "FRAGMENT_TAG");
            }
        }
        // Each list is a back-stack entry, so popping it restores whatever it replaced, such as
        // the picker.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Pushes the sub-category picker with the whole main category as its argument. It is tagged
     * "FRAGMENT_TAG1" so that attachDealsListFragment can detect it.
     */
    private void attachSubCategoryDealsListFragment() {
        mTxtTitle.setVisibility(View.GONE);
        mSearchIcon.setVisibility(View.GONE);
        mCurrentLocationBasedHeading = mHeading;
        setLocationBasedHeading(mHeading);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = new DealsSubCategoryFragment();
        Bundle categoryBundle = new Bundle();
        categoryBundle.putSerializable("subcategory_list", mMainCategory);
        fragment.setArguments(categoryBundle);
            if (getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG1") == null) {
                transaction.add(R.id.content_frame, fragment, "FRAGMENT_TAG1");
            } else {
                transaction.replace(R.id.content_frame, fragment, "FRAGMENT_TAG1");
            }
            transaction.addToBackStack(null);
            transaction.commit();
    }

    /**
     * With two or more back-stack entries, pops the top list and restores the picker heading and
     * controls; otherwise closes the screen. For example, picker plus list gives a count of 2, so
     * one pop; the picker alone gives a count of 1, so finish.
     */
    private void handleBackPressed() {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-BENEFITS-CATEGORY-RESULTS-BACK");
        findViewById(R.id.location_bar).setVisibility(View.GONE);
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
            mCurrentLocationBasedHeading = mHeading;
            setLocationBasedHeading(mHeading);
            findViewById(R.id.search_layout).setVisibility(View.GONE);
            findViewById(R.id.back_to_all_categories_btn).setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    /**
     * Capitalises the first letter and, when the feed location is longer than one character,
     * appends the space string, the "in" string, the space string again and the location. A
     * heading that is null, empty or one character long leaves the text unchanged. For example,
     * "dining" with "Austin" gives "Dining" plus those strings plus "Austin".
     */
    private void setLocationBasedHeading(String header) {
        final String locationForFeed = LocationUtility.getLocationForFeedAsString();
        if (!TextUtils.isEmpty(header) && header.length() > 1) {
            String searchString = header.substring(0, 1).toUpperCase()
                    + header.substring(1);
            if (!TextUtils.isEmpty(locationForFeed)) {
                if (locationForFeed.length() > 1) {
                    searchString += AARPNowApplication.getInstance().getResources().getString(R.string.space_text) + AARPNowApplication.getInstance()
                            .getResources().getString(R.string.in) + AARPNowApplication.getInstance().getResources().getString(R.string.space_text) + locationForFeed;
                    mSearchView.setText(searchString);
                } else {
                    mSearchView.setText(searchString);
                }
            } else {
                mSearchView.setText(searchString);
            }

        }
    }

    private void setUpViews() {
        mTxtTitle = (TextView) findViewById(R.id.txt_btn_center);
        mSearchIcon = (ImageView) findViewById(R.id.img_search_icon);
        mSearchView = (TextView) findViewById(R.id.search);
        mExpandedSearchView = (RelativeLayout) findViewById(R.id.expanded_search);
        mTxtTitle.setText(mHeading);
        mTxtTitle.setContentDescription(mHeading + getString(R.string.heading));
        ImageView imgBack = (ImageView) findViewById(R.id.img_btn_back);
        mSearchIcon.setVisibility(View.GONE);
        // Search bar and search icon share this handler. It opens deal search scoped to the main
        // category name after setting section number 2.
        View.OnClickListener searchBarClickListener = v -> {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-BENEFITS-CATEGORY-RESULTS-SEARCH");
            AARPNowApplication.getInstance().setSectionNumber(2);
            startActivity(SearchActivity.makeIntent(getApplicationContext(), SearchActivity.SearchType.Deals, mMainCategory.getName()));
        };

        mExpandedSearchView.setOnClickListener(searchBarClickListener);

        mSearchIcon.setOnClickListener(searchBarClickListener);

        imgBack.setOnClickListener(v -> handleBackPressed());

        RelativeLayout parentLayout = (RelativeLayout) findViewById(R.id.results_layout);

        // "deal_category" is expected as "id/heading"; only the first two parts are read. For
        // example, "food/Dining" gives id "food" and heading "Dining". A value without a slash
        // attaches nothing. "is-parent_category" becomes the all-deals flag.
        if (getIntent().hasExtra("deal_category")) {
            String currentCategory = getIntent().getStringExtra("deal_category");
            String[] categoryLoc = currentCategory.split("/");
            if (categoryLoc.length > 1) {
                String currentCategoryId = categoryLoc[0];
                String heading = categoryLoc[1];
                boolean isParentCategory = getIntent().getBooleanExtra("is-parent_category", false);
                attachDealsListFragment(isParentCategory, currentCategoryId.toLowerCase(), heading);
            }
        } else {
            // Categories with sub-categories start on the picker; otherwise the whole category is
            // listed, with an empty id when there is no category.
            if (mMainCategory != null && mMainCategory.getSubcategories() != null
                    && mMainCategory.getSubcategories().size() > 0) {
                attachSubCategoryDealsListFragment();
            } else {
                attachDealsListFragment(true, mMainCategory != null ? mMainCategory.getId() : "", mHeading);
            }
        }
    }

    /**
     * Attach corresponding deal list based on category clicked
     */
    @Override
    public void OnCategoryItemClick(String heading, String categoryId, boolean isParentCategory, boolean isAllDeals) {
        // The isParentCategory value fills the list's all-deals flag.
        attachDealsListFragment(isParentCategory, categoryId, heading);
        if (isAllDeals) {
            // Logged only for all-deals clicks, pairing the main heading with the tapped heading.
            AdobeAnalyticsUtils.trackDealCategoryResults(mHeading, heading, isParentCategory);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean darkenColors = SharedPreferencesUtility.getBoolean(this, "darkenColors");
        // The theme must be set before super.onCreate so that inflated views pick it up.
        setTheme(darkenColors ? R.style.AARPTheme_Dark_Green : R.style.AARPTheme_Light_Green);
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_category_sublist_layout);
        // Without this extra, no views are set up and no fragment is attached; only the
        // back-to-all listener below is set.
        if (getIntent().hasExtra("subcategory_list")) {
            mMainCategory = (Category) getIntent().getSerializableExtra("subcategory_list");
            if (mMainCategory != null) {
                mHeading = mMainCategory.getName();
            }
            // mHeading must be assigned before this call because setUpViews writes it into the
            // title.
            setUpViews();

            // This runs after setUpViews, so these visibility choices override the ones made while
            // attaching fragments. A null sub-category list is treated like an empty one.
            if (mMainCategory.getSubcategories() != null
                    && mMainCategory.getSubcategories().size() > 0
                    && !getIntent().getBooleanExtra("IS_FROM_ITEM_CATEGORY", false)) {
                findViewById(R.id.search_layout).setVisibility(View.GONE);
                findViewById(R.id.back_to_all_categories_btn).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.search_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.back_to_all_categories_btn).setVisibility(View.GONE);
            }

        }

        // Routes through onBackPressed, so this button pops the list back to the picker.
        findViewById(R.id.back_to_all_categories_btn).setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the Adobe lifecycle session that onResume reports through trackLifeCycleData.
        MobileCore.lifecyclePause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdobeAnalyticsUtils.trackLifeCycleData(this);
        // The location may have changed while paused, so the heading is rebuilt.
        setLocationBasedHeading(mCurrentLocationBasedHeading);
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }
}
