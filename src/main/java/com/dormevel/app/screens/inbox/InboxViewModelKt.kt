/*
 * Name constant for the inbox view model, visible only within this module.
 */
package com.dormevel.app.screens.inbox

internal const val VIEW_MODEL_NAME = "InboxViewModel"
