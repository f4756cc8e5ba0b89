package com.meltatec.client.android.sdk.common.moduleFeature

import android.content.res.Resources
import android.view.View

/**
 * A UI framework module that names views its own way.
 */
interface IUIFramework {
    /**
     * The view's name, or null to use its Android resource name.
     */
    fun getResourceName(view: View, resources: Resources): String?
}
