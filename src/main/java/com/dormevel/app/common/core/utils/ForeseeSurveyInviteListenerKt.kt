/*
 * Holds the fallback survey id used by the invite listener.
 */
package com.dormevel.app.common.core.utils

internal const val DEFAULT_SURVEY_ID = "AARP Super App"
