/*
 * Hosts the testing configuration screen. onCreate applies the theme, sets the toolbar title and
 * back handler, then places the configuration fragment in its container without a back-stack
 * entry. Fragments loaded later through the communicator replace the container's content and are
 * pushed onto the back stack, so back removes one at a time and closes the activity only when none
 * are left.
 */
package com.dormevel.app.activity.myaarp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dormevel.app.R;
import com.dormevel.app.activity.MyAarpBaseActivity;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.fragment.config.ConfigurationFragment;
import com.dormevel.app.utility.SharedPreferencesUtility;

public class ConfigActivity extends MyAarpBaseActivity implements BaseFragment.IntrFragmentCommunicator {
    /**
     * The toolbar back image goes through onBackPressed, so toolbar and system back share the same
     * pop-or-finish logic and animation.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.img_btn_back)
                onBackPressed();
        }
    };

    private void init() {
        getSupportFragmentManager().beginTransaction().replace(R.id.config_container, new ConfigurationFragment(), ConfigurationFragment.class.getSimpleName()).commit();
    }

    private void initViews() {
        mTxtTitle.setText(getString(R.string.testing_config));
        mImgBackBtn.setOnClickListener(mOnClickListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(SharedPreferencesUtility.getBoolean(this, "darkenColors") ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red);
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_config);
        initViews();
        init();
    }

    @Override
    public void loadFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.config_container, fragment, tag).addToBackStack(null).commit();
    }

    @Override
    public void loadFragmentWithoutBackStack(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.config_container, fragment, tag).commit();
    }

    @Override
    public void removeFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }

    /**
     * Copies the toolbar title view to a local and skips the update while it is null.
     */
    @Override
    public void setTitle(String title) {
        TextView mTxtTitle = this.mTxtTitle;
        if (mTxtTitle != null)
            mTxtTitle.setText(title);
    }

    /**
     * Pushed like loadFragment, but the commit still runs after state has been saved, at the risk
     * of losing that change on restore.
     */
    @Override
    public void loadFragmentWithStateLoss(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.config_container, fragment, tag).addToBackStack(null).commitAllowingStateLoss();
    }

    @Override
    public void popFragmentFromBackStack() {
        // This pops while any entry exists. With none, the activity
        // closes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else
            finish();
    }

    /**
     * Unlike popFragmentFromBackStack, this plays the reverse slide in both cases, even when it
     * only pops a fragment.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else
            finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void showToolBar() {
        // GONE rather than INVISIBLE in hideToolBar, so the hidden toolbar gives its space back to
        // the layout.
        mToolBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideToolBar() {
        mToolBar.setVisibility(View.GONE);
    }
}
