/*
 * Maps a context-menu item ID to a clipboard action, using a separate ID set for each UI
 * framework. Native and Flutter menus use the Android platform cut/copy/paste IDs, Compose menus
 * use the small constants defined alongside, and any other ID yields UNKNOWN.
 */
package com.meltatec.client.android.sdk.collection.collectors.clipboard

import com.meltatec.client.android.sdk.collection.collectors.elements.UIFramework

enum class ClipEventType {

    COPY,
    PASTE,
    CUT,
    UNKNOWN;

    companion object{
        fun getEventType(itemId: Int, frameWorkType: UIFramework): ClipEventType {
            return when (frameWorkType) {
                UIFramework.NATIVE, UIFramework.FLUTTER -> when (itemId) {
                    android.R.id.cut -> CUT
                    android.R.id.copy -> COPY
                    android.R.id.paste -> PASTE
                    else -> UNKNOWN
                }
                // Compose items are numbered 0, 1 and 2, so an itemId of 1 gives PASTE here.
                UIFramework.JETPACK_COMPOSE -> when (itemId) {
                    COMPOSE_MENU_ITEM_COPY -> COPY
                    COMPOSE_MENU_ITEM_PASTE -> PASTE
                    COMPOSE_MENU_ITEM_CUT -> CUT
                    else -> UNKNOWN
                }
            }
        }
    }
}
