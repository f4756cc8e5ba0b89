/*
 * Inflates a toolbar layout with a back image and a centered title, and stores them in the
 * inherited fields that LoginActivity uses for its back button, title and toolbar visibility.
 */
package com.dormevel.app.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dormevel.app.R;

public class MyAarpBaseActivity extends BaseActivity {

    @Override
    protected void initBase() {
        //setting Activity Layout
        addContentView(R.layout.toolbar_with_left_btn_default);

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // The title view also gets a fixed spoken label built from two string resources.
        mToolBar.findViewById(R.id.txt_btn_center).setContentDescription(getString(R.string.account) + getString(R.string.heading));
        mImgBackBtn = (ImageView) mToolBar.findViewById(R.id.img_btn_back);
        mTxtTitle = (TextView) mToolBar.findViewById(R.id.txt_btn_center);
    }
}
