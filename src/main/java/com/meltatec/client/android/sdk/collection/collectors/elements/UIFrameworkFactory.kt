/*
 * Finds the UIFrameworkModule entry with a fixed name and loads its path through
 * ExternalModulesDiscoveryService as an IUIFramework, otherwise returns null.
 */
package com.meltatec.client.android.sdk.collection.collectors.elements

import com.meltatec.client.android.sdk.UIFrameworkModule
import com.meltatec.client.android.sdk.common.moduleFeature.IUIFramework
import com.meltatec.client.android.sdk.core.externalModules.ExternalModulesDiscoveryService

internal object UIFrameworkFactory {
    // Loads the external UI framework module whose name matches the enabled one, if any
    fun getUIFrameworkFeature(): IUIFramework? {
        if (UIFrameworkModule.values()
                .map { it.name }
                .contains("")
        ) {
            // The contains check keeps first from throwing; the cast throws if the module found is
            // null or of another type.
            return UIFrameworkModule.values()
                .first { it.name == "" }
                .let { ExternalModulesDiscoveryService.getModuleByPath(it.path) as IUIFramework }
        } else return null
    }
}
