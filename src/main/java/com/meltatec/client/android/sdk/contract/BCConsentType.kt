/*
 * Identifies the kinds of user consent, each with its lowercase string key.
 */
package com.meltatec.client.android.sdk.contract

enum class BCConsentType(val type: String) {
    QUERY_PACKAGES("query_packages"),
    PHOTOS("photos"),
    CONTACTS("contacts")
}
