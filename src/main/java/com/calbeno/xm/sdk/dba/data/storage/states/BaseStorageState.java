/*
 * Shared default behaviour for the storage states, which move a StorageController between states
 * by calling its setState. By default enter switches the controller to StorageCheckState and stops
 * monitoring, and checkAvailability switches it to an exhausted state when a limit is hit. The
 * default exit and report do nothing.
 */
package com.calbeno.xm.sdk.dba.data.storage.states;

import com.calbeno.xm.sdk.dba.data.storage.StorageController;

public abstract class BaseStorageState implements StorageState {

    @Override
    public String getReason() {
        return "n/a";
    }

    @Override
    public void enter(StorageController controller) {
        controller.setState(new StorageCheckState());
        controller.stopMonitoring();
    }

    @Override
    public boolean checkAvailability(StorageController controller, boolean isManual) {
        // The usage limit is tested before free space, so when both fail the controller ends in
        // SessionSizeExceededState. Here a true result means a new state was set, and false means
        // the state is unchanged.
        if (controller.isUsageLimitReached(isManual)) {
            controller.setState(new SessionSizeExceededState());
            return true;
        }
        else if (!controller.isStorageSufficient(isManual)) {
            controller.setState(new DiskSpaceInsufficientState());
            return true;
        }

        return false;
    }

    @Override
    public void exit(StorageController controller) {
        // nothing
    }

    @Override
    public void report(StorageController controller) {
        // nothing
    }

}
