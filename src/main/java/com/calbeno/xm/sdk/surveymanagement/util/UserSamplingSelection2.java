/*
 * Decides whether a user is sampled for surveys by comparing a random percentage with a rate,
 * keeping its data in a preferences file of its own. It overrides the base class so that no
 * current percentage is ever reported from configuration.
 */
package com.calbeno.xm.sdk.surveymanagement.util;

import android.app.Application;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.utils.UserSamplingSelection;

public class UserSamplingSelection2 extends UserSamplingSelection {
    public UserSamplingSelection2(Application applicationContext, IConfiguration configuration) {
        super(applicationContext, configuration);
        // Mode 0 is Context.MODE_PRIVATE; the named file keeps this class's data apart from the
        // base class's store.
        setSharedPreferences(applicationContext.getSharedPreferences("com.calbeno.xm.sdk.surveymanagement.util.SMUserSamplingSelection", 0));
    }

    // The user is enabled when a random percentage falls within the given rate
    @Override
    public boolean checkIsUserEnabledState(int defaultPct) {
        // Rates from 0 to 100 inclusive are accepted: with rate 30, a generated 25 enables the
        // user and 31 does not; a rate of 101 or -1 disables them.
        if (defaultPct >= 0 && defaultPct <= 100) {
            int generatedPct = generateRandomPercentage();
            return generatedPct <= defaultPct;
        } else {
            Logging.log(Logging.LogLevel.DEBUG, LogTags.SDK_COMMON, "Invalid current rate");
            return false;
        }
    }

    @Override
    public int getCurrentPercentage(IConfiguration configuration) {
        // Always returns -1 and ignores the given configuration.
        return -1;
    }
}
