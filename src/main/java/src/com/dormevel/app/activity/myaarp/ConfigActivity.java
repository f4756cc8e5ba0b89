/*
 * Hosts the testing configuration menu in config_container. ConfigurationFragment is the root and
 * is loaded without a back-stack entry. Fragments opened later through loadFragment are pushed
 * onto the back stack. Toolbar back and system back both pop one entry, or finish when the stack
 * is empty. Fragments can also show or hide the toolbar and set the title through the communicator
 * methods.
 */
package com.dormevel.app.activity.myaarp;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dormevel.app.R;
import com.dormevel.app.activity.MyAarpBaseActivity;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.fragment.config.ConfigurationFragment;
import com.dormevel.app.utility.SharedPreferencesUtility;

/**
 * @desc The configuration menu for this application.
 */
public class ConfigActivity extends MyAarpBaseActivity implements BaseFragment.IntrFragmentCommunicator {

    /**
     * @desc Handles the back button in the toolbar
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_btn_back:
                    // The toolbar back button reuses onBackPressed, so it gets the same
                    // pop-or-finish behavior and reverse slide.
                    onBackPressed();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * @desc Loads the configuration fragment
     */
    private void init() {
        // The root has no back-stack entry, so popping the last pushed fragment shows it again and
        // one more back finishes.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.config_container, new ConfigurationFragment(), ConfigurationFragment.class.getSimpleName())
                .commit();
    }

    /**
     * @desc Initializes the UI elements that will display on the page
     */
    private void initViews() {
        // Uses the inherited title and back views, so onCreate calls this only after
        // addContentView.
        mTxtTitle.setText(getString(R.string.testing_config));
        mImgBackBtn.setOnClickListener(mOnClickListener);
    }

    /******************************************************************************
     * Interface Variables.methods
     ******************************************************************************/
    @Override
    public void hideToolBar() {
        mToolBar.setVisibility(View.GONE);
    }

    @Override
    public void loadFragment(Fragment mFragment, String TAG) {
        // Each call pushes an entry that a later back pops.
        getSupportFragmentManager().beginTransaction().replace(R.id.config_container, mFragment, TAG).addToBackStack(null).commit();
    }

    @Override
    public void loadFragmentWithStateLoss(Fragment mFragment, String TAG) {
        // Same as loadFragment, but the commit is still allowed after state is saved, and the
        // change may be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.config_container, mFragment, TAG).addToBackStack(null).commitAllowingStateLoss();
    }

    @Override
    public void loadFragmentWithoutBackStack(Fragment mFragment, String TAG) {
        getSupportFragmentManager().beginTransaction().replace(R.id.config_container, mFragment, TAG).commit();
    }

    @Override
    public void onBackPressed() {
        // With two pushed fragments, the first two backs pop them and the third finishes the
        // activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
        // The reverse slide runs after both a pop and a finish.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean darkenColor = SharedPreferencesUtility.getBoolean(this, "darkenColors");
        setTheme(darkenColor ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red);
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_config);
        initViews();
        init();
    }

    @Override
    public void popFragmentFromBackStack() {
        // Matches onBackPressed(). For example, with one entry it is popped and the root
        // configuration fragment shows again.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            // Unlike onBackPressed, no transition animation is overridden here.
            finish();
        }
    }

    @Override
    public void removeFragment(Fragment mFrag) {
        // The removal is not added to the back stack, so back cannot restore the fragment.
        getSupportFragmentManager().beginTransaction().remove(mFrag).commit();
    }

    @Override
    public void setTitle(String mTitle) {
        // A null title view leaves the title unchanged instead of throwing.
        if (mTxtTitle != null) {
            mTxtTitle.setText(mTitle);
        }
    }

    @Override
    public void showToolBar() {
        mToolBar.setVisibility(View.VISIBLE);
    }
}
