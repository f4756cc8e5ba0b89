package com.dormevel.app.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.belnovel.mobile.aggregator.AggregatorManager;
import com.belnovel.mobile.aggregator.fit.BelnovelFitManager;
import com.dormevel.app.R;
import com.dormevel.app.model.rewards.FitnessTracker;
import com.dormevel.app.utility.RewardsUtility;
import com.google.android.gms.fitness.data.DataType;

import java.util.Map;
import java.util.Set;


/**
 * Root of the screens with a toolbar: a back button and a centred title above the content.
 */
public class BaseActivity extends UniversalRootActivity {

    public enum SyncResult { SUCCESS, FAILURE }

    public interface GoogleFitSyncCallback {
        void onSyncResult(SyncResult result);
    }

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

    /**
     * Shows the given drawable in the title's place, before any title text.
     */
    public void setTitleIcon(int drawableRes) {
        if (mTxtTitle != null) {
            mTxtTitle.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        }
    }

    public void setToolBarBgColor(int colorRes) {
        if (mToolBar != null) {
            mToolBar.setBackgroundColor(ContextCompat.getColor(this, colorRes));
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

    /**
     * Asks for Google Fit access to the data it supports; once granted, subscribes to that data and
     * makes Google Fit the member's tracker.
     */
    public void handleGoogleFitSync(GoogleFitSyncCallback callback) {
        final Set<DataType> dataTypes = BelnovelFitManager.INSTANCE.getSupportedDataTypes();
        BelnovelFitManager.INSTANCE.requestPermissions(this, dataTypes,
                new AggregatorManager.PermissionsHandler<DataType>() {
                    @Override
                    public void onResults(Map<DataType, Boolean> results) {
                        boolean granted = !results.isEmpty() && !results.containsValue(false);
                        if (granted) {
                            BelnovelFitManager.INSTANCE.subscribe(dataTypes);
                            RewardsUtility.setFitnessTracker(FitnessTracker.Companion.googleFit(), false);
                        }
                        callback.onSyncResult(granted ? SyncResult.SUCCESS : SyncResult.FAILURE);
                    }
                });
    }

    public void showToasterWithMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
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
