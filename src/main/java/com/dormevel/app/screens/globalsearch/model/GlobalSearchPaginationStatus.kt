/*
 * Names the paging phase of one search result list as one of three sealed states.
 */
package com.dormevel.app.screens.globalsearch.model

sealed class GlobalSearchPaginationStatus {
    data object PaginationPending : GlobalSearchPaginationStatus()
    data object PaginationTriggered : GlobalSearchPaginationStatus()
    data object StartPagination : GlobalSearchPaginationStatus()
}
