package com.meltatec.client.android.sdk.contract

/**
 * Agent type, either primary or secondary.
 */
enum class BCAgentType(val type: String) {
    /**
     * The type string holds the lowercase form of each agent role.
     */
    PRIMARY("primary"),
    SECONDARY("secondary");
}
