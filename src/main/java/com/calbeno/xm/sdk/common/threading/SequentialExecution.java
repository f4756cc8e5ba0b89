package com.calbeno.xm.sdk.common.threading;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread shared by the SDK, so its tasks run one at a time in submission order.
 */
public class SequentialExecution {
    private static ExecutorService globalSequentialExecutor;

    public static synchronized ExecutorService getGlobalSequentialExecutor() {
        if (globalSequentialExecutor == null) {
            globalSequentialExecutor = Executors.newSingleThreadExecutor();
        }
        return globalSequentialExecutor;
    }
}
