/*
 * Shows the user's saved deals in a view pager with an active tab and an expired tab. onCreateView
 * inflates a themed layout and keeps the tab strip and pager, and onActivityCreated, which needs
 * those views, then installs a DealsPageAdapter. When there are no expired saved offers, that
 * adapter gets only the active title and the tab strip is hidden. The adapter maps page 0 to
 * ActiveDealsFragment and page 1 to ExpiredDealsFragment, and its page count comes from the title
 * array.
 */
package com.dormevel.app.fragment.deals;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dormevel.app.R;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;

import customview.SlidingTabLayout;

import org.apache.commons.collections4.CollectionUtils;

public class SavedDealsFragment extends BaseFragment {

    private ViewPager mViewPagerReward;
    private SlidingTabLayout mSlidingTabLayout;
    /**
     * These page indexes also index the deals_tabs title array.
     */
    private static final int ACTIVE_DEALS_FRAGMENT = 0;
    private static final int EXPIRED_DEALS_FRAGMENT = 1;


    private void initView(View view) {
        mSlidingTabLayout = view.findViewById(R.id.sliding_tab_auction);
        mViewPagerReward = view.findViewById(R.id.view_pager_auction);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String[] tabTitles = getResources().getStringArray(R.array.deals_tabs);
        DealsPageAdapter rewardAdapter;
        // With no expired offers the title array shrinks to one entry, so getCount returns 1 and
        // only the active page can be shown.
        if (CollectionUtils.isEmpty(UserUtility.getExpiredSavedOffers())) {
            mSlidingTabLayout.setVisibility(View.GONE);
            tabTitles = new String[1];
            tabTitles[ACTIVE_DEALS_FRAGMENT] = getResources().getStringArray(R.array.deals_tabs)[ACTIVE_DEALS_FRAGMENT];
            rewardAdapter = new DealsPageAdapter(getChildFragmentManager(), tabTitles);
        } else {
            rewardAdapter = new DealsPageAdapter(getChildFragmentManager(), tabTitles);
        }

        // The adapter is attached before setViewPager so the tab strip can read the page titles
        // from it.
        mViewPagerReward.setAdapter(rewardAdapter);
        mSlidingTabLayout.setCustomTabView(R.layout.layout_tab_item, R.id.tab_title);
        mSlidingTabLayout.setViewPager(mViewPagerReward);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The theme is wrapped around the inflater's context, dark when the "darkenColors"
        // preference is true.
        Context context = new ContextThemeWrapper(getActivity(), SharedPreferencesUtility.getBoolean(getContext(), "darkenColors") ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red);
        LayoutInflater newInflater = inflater.cloneInContext(context);
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = newInflater.inflate(R.layout.fragment_auction, container, false);
        initView(view);
        return view;
    }

    /**
     * Built on the child fragment manager, so the page fragments are nested in this fragment.
     */
    public class DealsPageAdapter extends FragmentStatePagerAdapter {
        private final String[] titles;
        private final FragmentManager fragmentManager;

        public DealsPageAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            this.titles = titles;

            this.fragmentManager = fm;
        }

        @Override
        public Fragment getItem(int position) {

            switch (position) {
                case ACTIVE_DEALS_FRAGMENT:
                    return new ActiveDealsFragment();
                case EXPIRED_DEALS_FRAGMENT:
                    return new ExpiredDealsFragment();

            }
            return null;
        }

        @Override
        public int getCount() {
            // The page count follows the titles array, so a one-title array exposes only the
            // active page.
            return titles.length;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate every page whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }

        public FragmentManager getFragmentManager() {
            return fragmentManager;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (titles == null) {
                return super.getPageTitle(position);
            } else {
                return titles[position];
            }
        }
    }

}
