/*
 * Hooks that every storage state implements. Each hook receives the StorageController, so a state
 * can replace itself by calling setState on it.
 */
package com.calbeno.xm.sdk.dba.data.storage.states;

import com.calbeno.xm.sdk.dba.data.storage.StorageController;

public interface StorageState {

    String getReason();
    void enter(StorageController controller);
    boolean checkAvailability(StorageController controller, boolean isManual);
    void exit(StorageController controller);
    void report(StorageController controller);

}
