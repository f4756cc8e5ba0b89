/*
 * Tracks the paging phase separately for the news, benefits, events and publication result lists,
 * each starting as PaginationPending.
 */
package com.dormevel.app.screens.globalsearch.model

/**
 * Being immutable, one list's phase is changed through copy(), which leaves the other three phases
 * as they were.
 */
data class GlobalSearchPaginationStatusState(
    val news: GlobalSearchPaginationStatus = GlobalSearchPaginationStatus.PaginationPending,
    val benefits: GlobalSearchPaginationStatus = GlobalSearchPaginationStatus.PaginationPending,
    val events: GlobalSearchPaginationStatus = GlobalSearchPaginationStatus.PaginationPending,
    val publication: GlobalSearchPaginationStatus = GlobalSearchPaginationStatus.PaginationPending,
)
