package com.meltatec.client.android.sdk.common.core.consent

/**
 * Consent type names, usable as the consentType keys of ConsentRepository.
 */
object Consent {
    const val PHOTOS = "photos"
    const val CONTACTS = "contacts"
    const val QUERY_PACKAGES = "query_packages"
    const val CPSI = "cpsi"
}
