// Stand-in for Google Play services Fitness (no registry serves it; the Fit service is not on this host): data update broadcasts, of which none arrive here.
package com.google.android.gms.fitness.data;

import android.content.Intent;

import java.util.concurrent.TimeUnit;

public final class DataUpdateNotification {
    public static final int OPERATION_INSERT = 1;

    private final DataType dataType;
    private final DataSource dataSource;
    private final int operationType;
    private final long startNanos;
    private final long endNanos;

    private DataUpdateNotification(DataType dataType, DataSource dataSource, int operationType, long startNanos, long endNanos) {
        this.dataType = dataType;
        this.dataSource = dataSource;
        this.operationType = operationType;
        this.startNanos = startNanos;
        this.endNanos = endNanos;
    }

    public static DataUpdateNotification getDataUpdateNotification(Intent intent) {
        return null;
    }

    public DataType getDataType() {
        return dataType;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public int getOperationType() {
        return operationType;
    }

    public long getUpdateStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getUpdateEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }
}
