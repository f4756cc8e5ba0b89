package com.calbeno.xm.sdk.common.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;

import java.util.Random;

/**
 * Decides whether the user is sampled into a measure. Each measure draws once, from 1 to 100, and
 * keeps the draw, so the answer stays the same until the rate changes.
 */
public class UserSamplingSelection {
    private static final String KEY_PREFIX = "sample_";
    private final Random random = new Random();
    protected IConfiguration configuration;
    protected SharedPreferences sharedPreferences;

    public UserSamplingSelection(Application applicationContext, IConfiguration configuration) {
        this.configuration = configuration;
        this.sharedPreferences = applicationContext.getSharedPreferences("com.calbeno.xm.sdk.common.utils.UserSamplingSelection", Context.MODE_PRIVATE);
    }

    public void setSharedPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public int generateRandomPercentage() {
        return random.nextInt(100) + 1;
    }

    public boolean checkIsUserEnabled(MeasureConfigurationInternal measureConfiguration) {
        String key = KEY_PREFIX + measureConfiguration.getName();
        int percentage = sharedPreferences.getInt(key, -1);
        if (percentage < 0) {
            percentage = generateRandomPercentage();
            sharedPreferences.edit().putInt(key, percentage).apply();
        }
        return percentage <= measureConfiguration.getSamplingRate();
    }

    public boolean checkIsUserEnabledState(int defaultPct) {
        return generateRandomPercentage() <= defaultPct;
    }

    /**
     * The percentage drawn for the configuration's first measure, or -1 before any draw.
     */
    public int getCurrentPercentage(IConfiguration configuration) {
        if (configuration.getMeasureConfigs().isEmpty()) {
            return -1;
        }
        return sharedPreferences.getInt(KEY_PREFIX + configuration.getMeasureConfigs().get(0).getName(), -1);
    }
}
