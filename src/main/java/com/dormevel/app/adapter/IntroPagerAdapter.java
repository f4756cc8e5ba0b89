package com.dormevel.app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dormevel.app.fragment.intro.IntroPageFragment;

/**
 * Three intro pages repeat 100 times over 300 positions. Position i shows page i % 3, so position
 * 7 shows page 1.
 */
public class IntroPagerAdapter extends FragmentStatePagerAdapter {

    public static final int NUM_PAGES = 3;

    public IntroPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        IntroPageFragment fragment = new IntroPageFragment();
        Bundle args = new Bundle();

        //Ensure that value of position is within the bounds
        //Mainly performed because we're using a looping pager which would infinitely call getItem
        args.putInt("position", i % NUM_PAGES);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getCount() {
        //Return a slightly larger number so that we're able to "freely" scroll the pager forwards and backwards.
        return NUM_PAGES * 100;
    }
}
