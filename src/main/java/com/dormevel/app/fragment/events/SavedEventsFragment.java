/*
 * Shows the saved events on a two-page pager, upcoming and past, under a sliding tab strip.
 * onCreateView finds the views, and onActivityCreated then builds the adapter. If there are no
 * past saved events, the pager gets only the upcoming title and the tab strip is hidden. Whenever
 * a page is selected, the accessibility descriptions of the tab labels are updated so the selected
 * tab is announced.
 */
package com.dormevel.app.fragment.events;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public class SavedEventsFragment extends BaseFragment {
    /**
     * Pager positions, shared by the adapter's getItem and the page change listener.
     */
    private static final int UPCOMING_EVENT_FRAGMENT = 0;
    private static final int PAST_EVENT_FRAGMENT = 1;
    private SlidingTabLayout mSlidingTabLayout;
    private ViewPager mViewPagerReward;

    private void initView(final View view) {
        mSlidingTabLayout = (SlidingTabLayout) view.findViewById(R.id.sliding_tab_auction);
        mViewPagerReward = (ViewPager) view.findViewById(R.id.view_pager_auction);

        // The listener is a field initialised at construction, so it exists by the time
        // onCreateView runs this.
        mViewPagerReward.addOnPageChangeListener(onPageChangeListener);
    }

    /**
     * Needs both tab titles, index 0 and 1, to exist. It is only reached when the past list is not
     * empty, which gives two titles, or when page 1 is selected, which needs a second page.
     */
    private void setSelectedTabTo(SelectedTab selectedTab) {
        final TextView upcomingLabel = mSlidingTabLayout.getTabTitleByIndex(0);
        final TextView pastLabel = mSlidingTabLayout.getTabTitleByIndex(1);
        switch (selectedTab) {

            case UPCOMING:
                upcomingLabel.setContentDescription(getString(R.string.upcoming_selected));
                pastLabel.setContentDescription(getString(R.string.past));
                break;
            case PAST:
                upcomingLabel.setContentDescription(getString(R.string.upcoming));
                pastLabel.setContentDescription(getString(R.string.past_selected));
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        String[] tabTitles = getResources().getStringArray(R.array.events_tabs);

        EventsPageAdapter adapter;
        // With no past events there is one page. The strip is hidden since a single tab has
        // nothing to switch between.
        if (UserUtility.getPastSavedEventList().isEmpty()) {

            mSlidingTabLayout.setVisibility(View.GONE);

            String[] upComingTabTitle = new String[1];
            upComingTabTitle[0] = tabTitles[0];
            adapter = new EventsPageAdapter(getChildFragmentManager(), upComingTabTitle);

        } else {
            adapter = new EventsPageAdapter(getChildFragmentManager(), tabTitles);
        }

        mViewPagerReward.setAdapter(adapter);
        // The custom tab view must be set before setViewPager, which builds the tab views from the
        // adapter's titles.
        mSlidingTabLayout.setCustomTabView(R.layout.layout_tab_item, R.id.tab_title);
        mSlidingTabLayout.setViewPager(mViewPagerReward);
        // The same check as above. The initial descriptions are set here because onPageSelected is
        // not called for the first page.
        if (!UserUtility.getPastSavedEventList().isEmpty()) {
            setSelectedTabTo(SelectedTab.UPCOMING);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final boolean isDark = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");

        LayoutInflater localInflater =
                inflater.cloneInContext(new ContextThemeWrapper(getActivity(), isDark ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red));
        View view = localInflater.inflate(R.layout.fragment_auction, container, false);
        initView(view);
        return view;
    }

    /**
     * Only onPageSelected does any work; the other two callbacks are required by the interface and
     * left empty.
     */
    final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(final int position) {
            switch (position) {

                case UPCOMING_EVENT_FRAGMENT:
                    setSelectedTabTo(SelectedTab.UPCOMING);
                    break;
                case PAST_EVENT_FRAGMENT:
                    setSelectedTabTo(SelectedTab.PAST);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(final int state) {

        }
    };

    enum SelectedTab {
        UPCOMING,
        PAST;
    }

    /**
     * Builds the page fragments on demand, and the page count follows the number of titles given.
     * FragmentStatePagerAdapter can destroy and recreate pages, so each call returns a new
     * fragment.
     */
    public class EventsPageAdapter extends FragmentStatePagerAdapter {

        private final String[] titles;
        private final FragmentManager fragmentManager;

        public EventsPageAdapter(final FragmentManager fragmentManager, final String[] titles) {
            super(fragmentManager);
            this.titles = titles;
            this.fragmentManager = fragmentManager;
        }

        /**
         * Position 0 is upcoming and 1 is past; any other position gets null.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case UPCOMING_EVENT_FRAGMENT:
                    return createUpcomingEventsFragment();

                case PAST_EVENT_FRAGMENT:
                    return createPastEventsFragment();

                default:
                    return null;

            }
        }

        private PastEventsFragment createPastEventsFragment() {
            return new PastEventsFragment();
        }

        private UpcomingEventsFragment createUpcomingEventsFragment() {
            return new UpcomingEventsFragment();
        }


        @Override
        public int getCount() {
            return titles.length;
        }

        public FragmentManager getFragmentManager() {
            return fragmentManager;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A null titles array falls back to the base title.
            if (titles == null) {
                return super.getPageTitle(position);
            }
            return titles[position];
        }

    }
}
