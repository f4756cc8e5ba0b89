/*
 * Compose menu item IDs that ClipEventType.getEventType maps to clipboard actions.
 */
package com.meltatec.client.android.sdk.collection.collectors.clipboard

const val COMPOSE_MENU_ITEM_COPY = 0

const val COMPOSE_MENU_ITEM_PASTE = 1

const val COMPOSE_MENU_ITEM_CUT = 2
