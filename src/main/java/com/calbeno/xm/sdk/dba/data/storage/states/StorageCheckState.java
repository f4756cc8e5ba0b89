/*
 * State set by the inherited enter; its exit moves the controller on to StorageFinishState.
 */
package com.calbeno.xm.sdk.dba.data.storage.states;

import com.calbeno.xm.sdk.dba.data.storage.StorageController;

public class StorageCheckState extends BaseStorageState {

    @Override
    public void exit(StorageController controller) {
        controller.setState(new StorageFinishState());
    }
}
