/*
 * Base for trackers of storage use, adding usage and limit checks to the metrics reported by
 * MetricProvider. Both limits are static fields read from ExpProperties when the class
 * initializes, and any code can reassign them.
 */
package com.calbeno.xm.sdk.dba.data;

import android.content.Context;

import com.calbeno.xm.sdk.common.ingestionEventLogging.MetricProvider;
import com.calbeno.xm.sdk.common.utils.ExpProperties;

public abstract class DataStorageMonitor implements MetricProvider {

    public static float storageLimit = ExpProperties.instance().getStorageLimit();
    public static float freeSpaceLimit = ExpProperties.instance().getFreeSpaceLimit();

    public abstract boolean isOverLimit();

    public abstract void addUsage(final long usage);

    public abstract void removeUsage(final long usage);

    public abstract boolean hasSpaceLeft(final Context context);
}
