/*
 * Contract for storage monitoring: starting and stopping monitoring, switching storage states,
 * checking free space and usage limits, and reporting exhaustion to a listener.
 */
package com.calbeno.xm.sdk.dba.data.storage;

import com.calbeno.xm.sdk.dba.data.storage.states.StorageState;

public interface StorageController {
    void stopMonitoring();

    void setListener(StorageManager2.StorageListener storageManagementListener);

    void setState(StorageState checkState);

    /**
     * In StorageManager2, passing true reuses a cached measurement when one is valid.
     */
    boolean isUsageLimitReached(boolean isFromUser);

    String getAvailabilityDescription();

    boolean isStorageSufficient(boolean isFromUser);

    void startMonitoring();

    String getUsageDescription();

    void evaluateState();

    void onStorageExhausted(String source);
}
