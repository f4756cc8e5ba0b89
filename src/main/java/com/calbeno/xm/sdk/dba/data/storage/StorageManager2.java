package com.calbeno.xm.sdk.dba.data.storage;

import android.annotation.SuppressLint;
import android.content.Context;

import com.calbeno.xm.sdk.common.configuration.Configuration;
import com.calbeno.xm.sdk.common.configuration.ConfigurationLoader;
import com.calbeno.xm.sdk.common.configuration.DBAConfiguration;
import com.calbeno.xm.sdk.dba.data.SessionFileHelper;
import com.calbeno.xm.sdk.dba.data.storage.states.StorageCheckState;
import com.calbeno.xm.sdk.dba.data.storage.states.StorageState;

/**
 * Storage checks are delegated to the current StorageState, which decides what to check and when
 * to report exhaustion to the listener.
 */
public class StorageManager2 implements StorageController {
    public interface StorageListener {
        void onStorageExhausted(String reason);
    }
    private Context context = null;
    private StorageState state;
    private StorageListener listener;
    private SessionFileHelper fileStore = null;
    private ConfigurationLoader configurationLoader = null;
    private Thread monitorThread;
    /**
     * Cached values. -1 forces a fresh read even for user-triggered checks.
     */
    private double usageMb = -1;    // -1 indicates cache not valid
    private int availableMb = -1;   // -1 indicates cache not valid

    // minimum allowed available storage percentage
    private int minStoragePercent;
    private int maxStorageUsage;

    // The duration to wait between storage checks while monitoring
    private int retryDelayMs = 5000;

    public StorageManager2(Context context, SessionFileHelper fileStore,  ConfigurationLoader configurationLoader) {
        this.context = context;
        this.fileStore = fileStore;
        this.configurationLoader = configurationLoader;

        // Thresholds are loaded before the first state is set, so the state's report and the
        // initial check see them.
        loadConfiguration();

        setState(new StorageCheckState());
        // The first check runs on its own thread, so construction does not wait for file-system
        // scans.
        startInitialCheck();
    }

    private void startInitialCheck() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                checkStorage(false);
            }
        }).start();
    }

    /**
     * Monitoring task run in a background thread. While a listener is set and the storage check fails,
     * it waits for the retry delay and starts another check
     */
    private final Runnable monitorTask = new  Runnable() {
        public boolean enabled = true;
        @Override
        public void run() {
            if(listener != null) {
                if (!checkStorage(false) && enabled) {
                    try {
                        Thread.sleep(retryDelayMs);
                        startMonitoring();

                    } catch (InterruptedException ex) {
                    }
                }
            }
        }
    };

    @Override
    public void setListener(StorageListener listener) {
        this.listener = listener;
        // Setting a listener makes the current state run its exit step.
        state.exit(this);
    }

    @Override
    public void startMonitoring() {
        monitorThread = new Thread(monitorTask);
        monitorThread.start();
    }

    @Override
    public void stopMonitoring() {
        if (monitorThread != null){
            // Only the most recently started monitor thread is interrupted. The listener is
            // cleared so any run still in progress stops at its next check.
            monitorThread.interrupt();
        }
        listener = null;
    }

    @Override
    public void setState(StorageState state) {
        this.state = state;
        state.report(this);
    }

    private boolean checkStorage(boolean isFromUser) {
        return state.checkAvailability(this, isFromUser);
    }

    @Override
    public String getAvailabilityDescription() {
        return String.format("Available: %s; Required: %s", availableMb, minStoragePercent);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public boolean isStorageSufficient(boolean isFromUser) {
        // Holds a percentage of free space, not megabytes. Automatic checks always refresh it, and
        // user checks reuse it once valid. For example, 8000 free of 64000 total gives (int)12.5 =
        // 12, which is then compared with minStoragePercent.
        if (!isFromUser || availableMb < 0) {
            // Update the percent relative to the total storage avalable
            availableMb = (int) (getFreeSpaceMb() * 100 / getTotalSpaceMb());
        }
        return availableMb >= minStoragePercent;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public boolean isUsageLimitReached(boolean isFromUser) {
        if (!isFromUser || usageMb < 0) {
            // Export bytes converted to binary megabytes: 52428800 bytes gives 50.0.
            usageMb = getUsedStorage(context) / (1024.0 * 1024.0);
        }
        return usageMb >= maxStorageUsage;
    }


    private long getUsedStorage(Context context) {
            long usedStorage = fileStore.getStorageUsed(context);
        return usedStorage;
    }

    /**
     * Get the amount of unused storage space on the device in megabytes
     * @return The amount of free storage available in megabytes
     */
    private double getFreeSpaceMb()
    {
        return fileStore.getFreeSpaceMb();
    }

    /**
     * Get the total storage capacity for the device's data areas in megabytes
     * @return The total capacity in megabytes
     */
    private double getTotalSpaceMb()
    {
        return fileStore.getTotalSpaceMb();
    }

    /**
     * Applies to the next sleep of the monitor task.
     */
    public void setRetryDelay(int retryDelayMs) {
        this.retryDelayMs = retryDelayMs;
    }

    @Override
    public String getUsageDescription() {
        return String.format("Usage: %s; Limit: %s", this.usageMb, maxStorageUsage);
    }

    @Override
    public void evaluateState() {
        state.enter(this);
    }

    public StorageState getState() {
        return state;
    }

    /**
     * Verify that both the storage limit and the available storage space are at levels to allow data collection
     * @return True if the storage level allows for collection
     */
    public boolean checkStorageNow() {
        return checkStorage(true);
    }

    /**
     * If no configuration or DBA configuration is present, the thresholds keep their previous
     * values, which start at 0.
     */
    public void loadConfiguration() {
        Configuration configuration = configurationLoader.getCurrentConfiguration();
        if (configuration != null) {
            DBAConfiguration dbaConfig = configuration.getDBAConfiguration();
            if (dbaConfig != null) {
                minStoragePercent = dbaConfig.getMinStoragePercent();
                maxStorageUsage = dbaConfig.getMaxStorageUsage();
            }
        }
    }

    @Override
    public void onStorageExhausted(String source) {
        StorageListener currentListener = listener;
        if(currentListener != null)
            currentListener.onStorageExhausted(source);
    }

}
