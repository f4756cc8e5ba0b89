/*
 * Snapshot of device and runtime conditions, taken once in the constructor and written by Gson
 * under the SerializedName keys. Each value comes from a private helper that reads Android system
 * services, /proc/cpuinfo, the JVM runtime, the state manager or SessionFileHelper. The storage
 * and RAM helpers return -1 when CoreContext has no instance. The screen size stays 0 when no top
 * activity is known.
 */
package com.calbeno.xm.sdk.dba.diagnosticEventLogging.model;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.annotation.RequiresApi;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.stateTracking.StateManager;
import com.calbeno.xm.sdk.common.utils.Storage;
import com.calbeno.xm.sdk.dba.data.DataStorageMonitor;
import com.calbeno.xm.sdk.dba.data.SessionFileHelper;
import com.calbeno.xm.sdk.dba.utils.CpuUsageMonitor;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class DeviceInfo {
    /**
     * Filled from the available internal storage in MB, not total capacity, or -1 when there is no
     * CoreContext.
     */
    @SerializedName("storageTotal")
    long storageTotal;

    /**
     * Device OS
     */
    @SerializedName("osName")
    String osName;
    @SerializedName("osVersion")
    String osVersion;
    @SerializedName("modelName")
    String modelName;
    /**
     * Total RAM in GiB, rounded down to the nearest half by getTotalRamMB.
     */
    @SerializedName("ramTotal")
    double ramTotal;
    @SerializedName("cpuType")
    String cpuType;
    @SerializedName("networkType")
    JsonObject networkType;
    @SerializedName("currentMemoryUsage")
    long currentMemoryUsage;
    @SerializedName("currentCpuUsage")
    int currentCpuUsage;
    @SerializedName("currentNetworkType")
    String currentNetworkType;
    @SerializedName("currentNetworkBandwidth")
    int currentNetworkBandwidth;
    @SerializedName("currentStorageAvailable")
    double currentStorageAvailable;
    @SerializedName("resolutionHeight")
    float resolutionHeight;
    @SerializedName("resolutionWidth")
    float resolutionWidth;

    private CpuUsageMonitor cpuMonitor;
    private DataStorageMonitor dataStore;


    /**
     * Requires API 23 because the bandwidth helper uses getActiveNetwork. The helpers run in field
     * order, and the CPU reading also keeps its monitor in cpuMonitor.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public DeviceInfo() {

        osVersion = android.os.Build.VERSION.RELEASE;
        osName = "Android";
        modelName = android.os.Build.MODEL;
        ramTotal = getTotalRamMB();
        storageTotal = getAvailableStorageMB();
        cpuType = getCpuType();
        networkType = getNetworkTypeJson();
        currentMemoryUsage = getCurrentMemoryUsage();
        currentCpuUsage = getCurrentCpuUsage();
        currentNetworkType = getCurrentNetworkType2();
        currentNetworkBandwidth = getCurrentNetworkBandwidth();
        currentStorageAvailable = getCurrentStorageAvailable();

        captureScreenMetrics();

    }

    private long getAvailableStorageMB() {
        CoreContext coreContext = CoreContext.getInstance();
        if (coreContext != null) {
            Storage storage = new Storage(coreContext.getApplication());
            return (long) storage.getAvailableInternalMemoryInMB();
        }

        return -1;
    }

    private double getTotalRamMB() {
        CoreContext coreContext = CoreContext.getInstance();
        if (coreContext != null) {
            ActivityManager actManager = (ActivityManager) coreContext.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            actManager.getMemoryInfo(memInfo);

            // Dividing bytes by 2^30 gives GiB, and floor(ram * 2) / 2 rounds down to a half; for
            // example, 5.7 GiB becomes floor(11.4) / 2 = 5.5.
            double ram = (double) memInfo.totalMem / Long.parseLong("1073741824");

            ram = Math.floor(ram * 2) / 2;

            return ram;
        }

        return -1;
    }

    /**
     * Returns the text after the first field equal to Hardware once tabs and spaces are removed,
     * an empty string when no line matches, and UNKNOWN when the file cannot be read.
     */
    private String getCpuType() {
        /*
         * Load the cpuinfo file
         */
        try (BufferedReader br = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            String[] lineSplit;
            /*
             * Go through the lines of the file and look for the "Hardware" entry
             */
            while ((line = br.readLine()) != null) {
                lineSplit = line.split(":");

                if (lineSplit.length > 1) {
                    for (int i = 0; i < lineSplit.length; i++) {
                        // Example: the line "Hardware\t: abc" splits into "Hardware\t" and " abc",
                        // so the result is "abc". Only the part up to the next colon is returned.
                        if (lineSplit[i].trim().replace("\t", "").equals("Hardware")) {
                            return lineSplit[i + 1].trim();
                        }
                    }
                }
            }
            return "";
        } catch (IOException e) {
            return "UNKNOWN";
        }
    }

    /**
     * The monitor is created on each call and kept in cpuMonitor.
     */
    private int getCurrentCpuUsage() {

        cpuMonitor = new CpuUsageMonitor();
        return cpuMonitor.getCpuUsage();

    }

    /**
     * Heap bytes in use by this process's JVM, total minus free; for example, 64 MB total with 20
     * MB free gives 44 MB. This is not a device-wide figure.
     */
    private long getCurrentMemoryUsage() {
        try {


            Runtime info = Runtime.getRuntime();
            long freeSize = info.freeMemory();
            long totalSize = info.totalMemory();

            long usedSize = totalSize - freeSize;

            return usedSize;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Downstream link bandwidth in kbps of the active network, or 0 when it reports no
     * capabilities. Unlike the storage and RAM helpers, it does not check CoreContext for null.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private int getCurrentNetworkBandwidth() {
        ConnectivityManager connectivityManager = null;
        connectivityManager = (ConnectivityManager) CoreContext.getInstance().getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        int bandwidth = 0;
        if (nc != null) {
            bandwidth = nc.getLinkDownstreamBandwidthKbps();
        }
        return bandwidth;
    }

    private String getCurrentNetworkType2() {
        return StateManager.getInstance().getCurrentNetworkType();
    }

    /**
     * Free space in MB as reported by SessionFileHelper, read separately from storageTotal.
     */
    private double getCurrentStorageAvailable() {
        SessionFileHelper helper = new SessionFileHelper();
        return helper.getFreeSpaceMb();
    }

    private JsonObject getNetworkTypeJson() {
        return StateManager.getInstance().getNetworkTypeJSONObject();
    }

    /**
     * Records the top activity's display size in pixels; the fields keep their default 0 when
     * there is no state manager or top activity.
     */
    private void captureScreenMetrics() {
        if (StateManager.getInstance() != null) {
            Activity currentActivity = StateManager.getInstance().getTopActivity();
            if (currentActivity != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                currentActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

                resolutionHeight = metrics.heightPixels;
                resolutionWidth = metrics.widthPixels;
            }
        }
    }

}
