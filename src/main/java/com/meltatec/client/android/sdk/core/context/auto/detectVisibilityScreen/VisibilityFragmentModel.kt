/*
 * Describes one visible fragment by name, hash reference, optional parent and pager position, and
 * dialog flag, holding its root view only weakly.
 */
package com.meltatec.client.android.sdk.core.context.auto.detectVisibilityScreen

import android.view.View
import java.lang.ref.WeakReference

data class VisibilityFragmentModel(
    val fragmentName: String,
    val fragmentPackageName: String,
    val fragmentHashRef: String,
    val parentFragmentName: String? = null,
    val parentFragmentHashRef: String? = null,
    val viewPagerId: Int? = null,
    val viewPagerPage: Int? = null,
    val isDialog: Boolean = false,
    private val rootViewRef: WeakReference<View>? = null
) {
    /**
     * Null once the view has been garbage-collected, or when no reference was given.
     */
    val rootView: View?
        get() = rootViewRef?.get()

    /**
     * Both pager fields must be set; one alone counts as not from a pager.
     */
    fun isFromViewPager(): Boolean = viewPagerId != null && viewPagerPage != null
}
