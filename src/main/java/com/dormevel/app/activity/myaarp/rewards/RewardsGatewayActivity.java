package com.dormevel.app.activity.myaarp.rewards;

import android.os.Bundle;

import com.dormevel.app.R;
import com.dormevel.app.activity.MyAarpBaseActivity;
import com.dormevel.app.fragment.myaarp.rewards.RewardsGatewayHomeFragment;
import com.dormevel.app.utility.SharedPreferencesUtility;

/**
 * Entry to the rewards programme for a member not enrolled yet: the gateway page, then the terms
 * and the phone verification, each replacing the last in the gateway container.
 */
public class RewardsGatewayActivity extends MyAarpBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(SharedPreferencesUtility.getBoolean(this, "darkenColors")
                ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red);
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_rewards_gateway);
        mImgBackBtn.setOnClickListener(view -> onBackPressed());

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.gateway_container, new RewardsGatewayHomeFragment())
                    .commit();
        }
    }
}
