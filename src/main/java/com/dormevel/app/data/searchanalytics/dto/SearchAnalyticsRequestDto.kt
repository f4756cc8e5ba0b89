/*
 * Defines a serializable search-analytics payload and a factory that fills it for one submitted
 * query. The factory merges the caller's query details with fixed labels, and with a user agent
 * and client id read from shared singletons at the moment it is called.
 */
package com.dormevel.app.data.searchanalytics.dto

import com.dormevel.app.common.core.utils.AndroidIdManager
import com.dormevel.app.screens.join.paymentinformation.UserAgent
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so any subset can be set; whether unset fields
 * appear in the encoded output depends on the settings of the Json instance that serializes it.
 */
@Serializable
data class SearchAnalyticsRequestDto(
    val searchQueryUid: String? = null,
    val actionCause: String? = null,
    val actionType: String? = null,
    val anonymous: Boolean? = null,
    val language: String? = null,
    val responseTime: Int? = null,
    val originLevel1: String? = null,
    val originLevel2: String? = null,
    val originLevel3: String? = null,
    val originContext: String? = null,
    val userAgent: String? = null,
    val clientId: String? = null,
    val queryText: String? = null,
    val contextual: Boolean? = null,
    val queryPipeline: String? = null,
    val numberOfResults: Int? = null,
    val advancedQuery: String? = null
) {
    /**
     * Grouping the factory here lets callers write SearchAnalyticsRequestDto.create without an
     * instance.
     */
    companion object {
        // Builds the analytics event sent when a query is submitted from the search box.
        fun create(
            searchQueryUid: String?,
            responseTime: Int?,
            originLevel2: OriginLevel2,
            queryText: String?,
            numberOfResults: Int?,
            advancedQuery: String?,
            originLevel3: String? = null
        ): SearchAnalyticsRequestDto {
            // A null originLevel3 is sent as an empty string, so that field is never null here.
            // The client id and user agent are read fresh on every call.
            return SearchAnalyticsRequestDto(
                searchQueryUid = searchQueryUid,
                actionCause = "searchboxSubmit",
                actionType = "search box",
                anonymous = true,
                language = "en",
                responseTime = responseTime,
                originLevel1 = "MobileApp",
                originLevel2 = originLevel2.value,
                originLevel3 = originLevel3 ?: "",
                originContext = "Search",
                userAgent = UserAgent.userAgent,
                clientId = AndroidIdManager.instance.androidId,
                queryText = queryText,
                contextual = false,
                queryPipeline = "MobileApp",
                numberOfResults = numberOfResults,
                advancedQuery = advancedQuery
            )
        }
    }
}
