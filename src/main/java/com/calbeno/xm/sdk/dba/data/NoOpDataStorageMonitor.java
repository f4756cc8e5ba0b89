/*
 * Monitor that tracks nothing: usage updates are ignored, it is never over the limit, and its
 * metrics map is always empty.
 */
package com.calbeno.xm.sdk.dba.data;

import android.content.Context;

import java.util.HashMap;

public class NoOpDataStorageMonitor extends DataStorageMonitor {

    @Override
    public boolean isOverLimit() {
        return false;
    }

    @Override
    public void addUsage(final long usage) {

    }

    @Override
    public void removeUsage(final long usage) {

    }

    /**
     * Reports no space left for any context, even though isOverLimit reports no overage.
     */
    @Override
    public boolean hasSpaceLeft(Context context) {
        return false;
    }


    @Override
    public HashMap<String, Double> getMetrics() {
        return new HashMap<>();
    }
}
