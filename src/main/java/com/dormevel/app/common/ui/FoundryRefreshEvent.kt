/*
 * A sealed refresh event with one case, Refresh, which carries no data.
 */
package com.dormevel.app.common.ui

sealed class FoundryRefreshEvent {
    data object Refresh : FoundryRefreshEvent()
}
