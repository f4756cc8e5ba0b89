/*
 * State reached after a check exits; reporting from it restarts the monitoring that enter stopped.
 */
package com.calbeno.xm.sdk.dba.data.storage.states;

import com.calbeno.xm.sdk.dba.data.storage.StorageController;

public class StorageFinishState extends BaseStorageState {

    @Override
    public void report(StorageController controller) {
        controller.startMonitoring();
    }
}
