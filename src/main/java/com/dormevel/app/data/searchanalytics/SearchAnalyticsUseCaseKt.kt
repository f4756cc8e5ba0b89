/*
 * Holds the log tag that SearchAnalyticsUseCase passes to each Log call.
 */
package com.dormevel.app.data.searchanalytics

const val TAG = "SearchAnalyticsUseCase"
