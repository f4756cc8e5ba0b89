/*
 * Decides whether this user is sampled into DBA recording, keeps the decision in its own private
 * preferences file, and draws it again only when the configured recording rate changes.
 */
package com.calbeno.xm.sdk.dba.utils;

import android.app.Application;
import android.content.Context;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.configuration.DBAConfiguration;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.utils.UserSamplingSelection;

public class DbaUserSamplingSelection extends UserSamplingSelection {
    private final String samplingPrefsName;

    public DbaUserSamplingSelection(Application app, IConfiguration config) {
        super(app, config);
        // A separate preferences name keeps this sampling state apart from other samplers built on
        // UserSamplingSelection.
        samplingPrefsName = "com.calbeno.xm.sdk.dba.utils.UserSampling";
        setSharedPreferences(app.getSharedPreferences(samplingPrefsName, Context.MODE_PRIVATE)) ;
    }

    @Override
    public boolean checkIsUserEnabledState(int newPercentage) {
        boolean isUserIn;
        // Reusing the stored result while the rate is unchanged keeps the user's decision stable
        // across launches; a change from 10 to 20 stores 20 and draws again.
        if (getPreviousPercentage() != newPercentage) {
            // Percentage changed - write new value and re-randomize
            resetPercentage(newPercentage);
            isUserIn = resetUserState(newPercentage);
        } else {
            isUserIn = isUserSampledIn();
        }
        Logging.log(Logging.LogLevel.INFO, LogTags.CONFIG, String.format("User sampled %s. Probability was %d%%.", isUserIn ? "in" : "out", newPercentage));
        return isUserIn;
    }

    @Override
    public int getCurrentPercentage(IConfiguration config) {
        DBAConfiguration conf = config.getDBAConfiguration();
        if (conf != null) {
            return conf.getRecordingRate();
        }
        // Returns -1 when the configuration has no DBA section.
        return -1;
    }
}
