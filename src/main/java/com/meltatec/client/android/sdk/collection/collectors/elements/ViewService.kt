/*
 * Gets a view's resource entry name, asking an optional external UI framework module first and
 * falling back to the view's Android id.
 */
package com.meltatec.client.android.sdk.collection.collectors.elements

import android.content.res.Resources
import android.view.View

import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.common.moduleFeature.IUIFramework

class ViewService internal constructor() {
    /**
     * Discovery runs once, on the first getResourceName call, and its result, null included, is
     * reused.
     */
    private val uiFramework: IUIFramework? by lazy { UIFrameworkFactory.getUIFrameworkFeature() }

    private fun getNativeResourceName(
        view: View,
        resources: Resources = view.resources,
    ): String {
        // Stays empty when the view has no id or the id is missing from resources.
        var resourceName = ""
        try {
            if (view.id != View.NO_ID) {
                resourceName = resources.getResourceEntryName(view.id)
            }
        } catch (e: Resources.NotFoundException) {
            Log.logger.debug("${view.javaClass.simpleName}$e")
        }
        return resourceName
    }

    fun getResourceName(
        view: View,
        resources: Resources = view.resources,
    ): String {

        return uiFramework?.getResourceName(view, resources)
            ?: getNativeResourceName(view, resources)
    }
}
