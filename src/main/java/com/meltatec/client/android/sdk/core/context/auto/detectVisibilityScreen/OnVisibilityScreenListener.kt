/*
 * Single-method callback through which a detected visible screen, as a VisibilityScreenModel, is
 * handed to its implementer.
 */
package com.meltatec.client.android.sdk.core.context.auto.detectVisibilityScreen

interface OnVisibilityScreenListener {
    fun onVisibilityScreenDetected(screen: VisibilityScreenModel)
}
