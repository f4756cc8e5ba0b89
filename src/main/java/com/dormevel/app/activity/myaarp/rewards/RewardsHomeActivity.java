package com.dormevel.app.activity.myaarp.rewards;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dormevel.app.R;
import com.dormevel.app.activity.MyAarpBaseActivity;
import com.dormevel.app.fragment.myaarp.rewards.RewardsEarnFragment;
import com.dormevel.app.fragment.myaarp.rewards.RewardsRedeemFragment;
import com.dormevel.app.utility.SharedPreferencesUtility;

import customview.SlidingTabLayout;

/**
 * Rewards home of an enrolled member: the earn and redeem pages under two tabs.
 */
public class RewardsHomeActivity extends MyAarpBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(SharedPreferencesUtility.getBoolean(this, "darkenColors")
                ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red);
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_rewards_home);
        setTitleText(getString(R.string.rewards));
        mImgBackBtn.setOnClickListener(view -> finish());

        ViewPager pager = findViewById(R.id.view_content_pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new RewardsEarnFragment() : new RewardsRedeemFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.earn : R.string.redeem);
            }
        });

        SlidingTabLayout tabs = findViewById(R.id.view_mode_tab);
        tabs.setCustomTabView(R.layout.layout_tab_item, R.id.tab_title);
        tabs.setViewPager(pager);
    }
}
