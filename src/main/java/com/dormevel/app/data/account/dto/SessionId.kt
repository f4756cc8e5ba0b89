/*
 * Holds a session status string and derives whether it is active.
 */
package com.dormevel.app.data.account.dto

import com.dormevel.app.common.core.extensions.isNotNullOrEmpty

data class SessionId(
    val status: String? = null
){
    /**
     * True only for exactly "ACTIVE" (case-sensitive). Null or empty gives false. It is computed
     * once at construction, and equals() ignores it.
     */
    val isStatusActive = status.isNotNullOrEmpty() && status=="ACTIVE"
}
