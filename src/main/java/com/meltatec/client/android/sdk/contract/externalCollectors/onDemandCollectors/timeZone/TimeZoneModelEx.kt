/*
 * Holds a single externally supplied time zone offset as an Int.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.timeZone

data class TimeZoneModelEx(val timezoneOffset: Int)
