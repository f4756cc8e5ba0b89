package com.meltatec.client.android.sdk.common.collection.focusManager

import com.meltatec.client.android.sdk.collection.collectors.elements.UIFramework

/**
 * The element that has the input focus.
 */
data class FocusElement(
    val hash: Int,
    val id: String,
    val uiFramework: UIFramework = UIFramework.NATIVE
)
