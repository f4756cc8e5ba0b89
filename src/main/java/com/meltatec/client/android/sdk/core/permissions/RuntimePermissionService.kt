package com.meltatec.client.android.sdk.core.permissions

import com.meltatec.client.android.sdk.common.technicalServices.events.EventBusService
import com.meltatec.client.android.sdk.events.PermissionsGrantedEvent

/**
 * Tracks which of the monitored runtime permissions are known to be granted and publishes
 * a [PermissionsGrantedEvent] for newly granted ones.
 *
 * The known-set is seeded at construction from the current grant state of the monitored
 * permission list.
 */
internal class RuntimePermissionService(
    private val permissionService: PermissionService,
    private val eventBusService: EventBusService,
) {
    /**
     * The in-memory list of permissions seen as granted at least once. Seeded at init from
     * the current grant state and extended on every [notifyNewGrantedPermissions] call.
     */
    private val knownGrantedPermissions: MutableList<String> = mutableListOf()

    init {
        // If the application cache is empty here, the known-set starts empty and every later grant
        // is reported as new.
        monitoredRuntimePermissions.forEach { identifier ->
            if (permissionService.hasPermission(identifier)) {
                knownGrantedPermissions.add(identifier)
            }
        }
    }

    /**
     * Adds the given permissions that are not yet in the known-set to it and publishes a
     * [PermissionsGrantedEvent] with them. The event is published even when none of them is new.
     *
     * This method does not check the permission state itself.
     */
    fun notifyNewGrantedPermissions(permissions: List<String>) {
        // Duplicates in the input are not collapsed, so the same permission passed twice is added
        // and reported twice.
        val newlyFound = permissions.filter { it !in knownGrantedPermissions }
        // The known-set is updated before publishing, so a subscriber calling
        // resolveUnknownGrantedPermissions will not get these again.
        knownGrantedPermissions.addAll(newlyFound)
        eventBusService.publish(PermissionsGrantedEvent(newlyFound))
    }

    /**
     * Walks the monitored permissions (`READ_PHONE_STATE`, `BLUETOOTH_CONNECT`,
     * `ACCESS_FINE_LOCATION`, `ACCESS_COARSE_LOCATION`), filters down to those currently
     * granted, and returns the subset not already in the known-set. The known-set is not changed.
     */
    fun resolveUnknownGrantedPermissions(): List<String> {
        // The grant state is queried on every call, once per monitored permission.
        val currentGranted = monitoredRuntimePermissions.filter { identifier ->
            permissionService.hasPermission(identifier)
        }
        // The result is not recorded here. The same permissions come back until they are passed to
        // notifyNewGrantedPermissions.
        return currentGranted.filter { identifier -> identifier !in knownGrantedPermissions }
    }

    internal companion object {
        /**
         * Android runtime permissions monitored for late grants. Also used to seed the
         * known-set at init time.
         */
        private val monitoredRuntimePermissions = arrayOf(
            "android.permission.READ_PHONE_STATE",
            "android.permission.BLUETOOTH_CONNECT",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",
        )
    }
}
