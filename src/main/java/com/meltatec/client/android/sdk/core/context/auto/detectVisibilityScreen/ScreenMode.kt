/*
 * Enumerates four screen modes: activity alone, fragments, view pager pages, or dialog fragment.
 */
package com.meltatec.client.android.sdk.core.context.auto.detectVisibilityScreen

enum class ScreenMode {
    ACTIVITY_ONLY,
    FRAGMENTS,
    VIEWPAGER,
    DIALOG_FRAGMENT
}
