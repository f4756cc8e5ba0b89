/*
 * Maps a numeric context mapping status to its enum value.
 */
package com.meltatec.client.android.sdk.contract

enum class ContextMappingStatus(val status: Int) {
    OFF(0),
    PASSIVE(1),
    ACTIVE(2);
    companion object {
         fun getStatus(status: Int): ContextMappingStatus {
            return try {
                 // The index lookup works because each status equals its position; out-of-range
                 // numbers, such as 3 or -1, fall back to OFF.
                 values()[status]
            } catch (e: Exception) {
                OFF
            }
        }
    }
}
