/*
 * Chooses one of several named tests by mapping a sample value in [1, 100] onto cumulative
 * percentage ranges. Callers register tests with addTest, and the percentages must total exactly
 * 100. selectTestForContext then loads a sample value stored in shared preferences, or generates
 * and saves one on first use, and passes it to selectTest. Reusing the stored sample keeps a
 * device in the same range across calls.
 */
package com.calbeno.xm.sdk.common.configuration;

import android.content.Context;
import android.content.SharedPreferences;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.utils.Util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public class ABTestSelector {

    /**
     * Serves as the upper bound for each test's percentage, as the total the percentages must
     * reach, and as the top of the generated sample range.
     */
    private static final int MAX_PERCENTAGE = 100;

    /**
     * Keyed by test name, and adding a name again replaces its percentage. A HashMap has no fixed
     * iteration order, so the range each test covers in selectTest follows that order, not the
     * order of the addTest calls.
     */
    private final Map<String, Number> testPercentages = new HashMap<>();

    private static final String prefsName = "configuration_prefs";
    private static final String savedPercentageKey = "ab_saved_test_percentage";

    public ABTestSelector() {
    }

    /**
     * Out-of-range percentages and blank names are only logged and dropped. A rejected entry
     * therefore shows up later as a total below 100 in hasValidTotal.
     */
    public void addTest(String surveyScenarioCount, int samplePercentage) {
        if (samplePercentage < 0 || samplePercentage > MAX_PERCENTAGE) {
            Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.CONFIG, String.format("Invalid sample percentage. Expected a value [0, 100]. Received=[%d]", samplePercentage));
        } else {
            if (Util.isBlank(surveyScenarioCount)) {
                Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.CONFIG, "Test name cannot be null or empty");
            } else {
                testPercentages.put(surveyScenarioCount, samplePercentage);
            }
        }
    }

    public boolean hasValidTotal() {
        int totalPercentage = getTotalPercentage();
        boolean valid = totalPercentage == MAX_PERCENTAGE;
        if (!valid) {
            Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.CONFIG, String.format("Invalid ABTests configuration. Expect values to total 100%%. Received=[%d]", totalPercentage));
        }
        return valid;
    }

    /**
     * @param context - context used to read the shared preferences
     * @return an integer representing previously saved AB test value, or -1 if there is no such value.
     */
    public int getSavedPercentage(Context context) {
        // The method returns -1 when the context is null, when the preferences are unavailable, or
        // when nothing has been saved yet.
        int savedPercentage = -1;
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            if (preferences != null) {
                savedPercentage = preferences.getInt(savedPercentageKey, -1);
            }
        }

        return savedPercentage;
    }

    public String selectTest(int samplePercentage) {
        String selectedTest = null;
        // When the total is not 100, nothing is selected and the method returns null, which
        // callers must tell apart from the empty string set below.
        if (hasValidTotal()) {
            int percentSum = 0;
            Iterator<String> iterator = testPercentages.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                percentSum += testPercentages.get(key).intValue();
                // Each key claims the range up to its running sum. Example: with A=30 then B=70 in
                // iteration order, a sample of 45 exceeds 30 after A, then 45 <= 100 after B, so B
                // is chosen.
                if (samplePercentage <= percentSum) {
                    selectedTest = key;
                    break;
                }
            }

            // Because the total is 100, this only happens for a sample above 100; a zero or
            // negative sample matches the first key.
            if (selectedTest == null) {
                selectedTest = "";  // no test matched the sample value
            }

            Logging.alwaysLog(Logging.LogLevel.INFO, LogTags.CONFIG, String.format("A/B tests sample value: %d. Test \"%s\" is selected.", samplePercentage, selectedTest));
        }

        return selectedTest;
    }

    public int getTotalPercentage() {
        int totalPercentage = 0;
        for (Number percentage : testPercentages.values()) {
            totalPercentage += percentage.intValue();
        }
        return totalPercentage;
    }

    /**
     * Returns previously saved AB test value. If it does not exist, then it generates and saves it.
     *
     * @param context - context used to access the shared preferences
     * @return the saved or newly generated value in [1, 100]
     */
    public int loadOrCreateSavedPercentage(Context context) {
        int percentage = getSavedPercentage(context);
        // Zero and negative values count as missing, just like the -1 sentinel. nextInt(100)
        // yields 0..99, so adding 1 gives 1..100.
        if (percentage <= 0) {
            percentage = new Random().nextInt(MAX_PERCENTAGE) + 1;
            savePercentage(context, percentage);
        }
        return percentage;
    }

    public void savePercentage(Context context, int percentage) {
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(savedPercentageKey, percentage);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    public String selectTestForContext(Context context) {
        return selectTest(loadOrCreateSavedPercentage(context));
    }
}
