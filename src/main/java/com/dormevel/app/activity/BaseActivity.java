package com.dormevel.app.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dormevel.app.R;

/**
 * Root of the screens with a toolbar: a back button and a centred title above the content.
 */
public class BaseActivity extends UniversalRootActivity {

    protected Toolbar mToolBar;
    protected ImageView mImgBackBtn;
    protected TextView mTxtTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBase();
    }

    /**
     * Adds the toolbar to the base container and binds its views; subclasses add their own layout.
     */
    protected void initBase() {
        addContentView(R.layout.toolbar_with_left_btn);

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mImgBackBtn = (ImageView) mToolBar.findViewById(R.id.img_btn_back);
        mTxtTitle = (TextView) mToolBar.findViewById(R.id.txt_btn_center);
        mImgBackBtn.setOnClickListener(view -> onBackPressed());
    }

    public void setTitleText(String title) {
        if (mTxtTitle != null) {
            mTxtTitle.setText(title);
        }
    }

    public void showToolBar() {
        if (mToolBar != null) {
            mToolBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideToolBar() {
        if (mToolBar != null) {
            mToolBar.setVisibility(View.GONE);
        }
    }

    public void showBackArrow() {
        if (mImgBackBtn != null) {
            mImgBackBtn.setVisibility(View.VISIBLE);
        }
    }

    public void removeBackArrow() {
        if (mImgBackBtn != null) {
            mImgBackBtn.setVisibility(View.GONE);
        }
    }

    public boolean isAppInstalled(String appId) {
        try {
            getPackageManager().getPackageInfo(appId, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void openApp(String appId) {
        Intent intent = getPackageManager().getLaunchIntentForPackage(appId);
        if (intent != null) {
            startActivity(intent);
        }
    }

    public void openPlayMarket(String appId) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appId)));
        }
    }
}
