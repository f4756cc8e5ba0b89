/*
 * Lists optional feature modules, each paired with a fully qualified class name as its path;
 * ExternalCollectors gives no path, so its path is null.
 */
package com.meltatec.client.android.sdk

/**
 * Path is nullable with a null default, so callers must handle entries without a class name.
 */
internal enum class FeatureModule(val path: String? = null) {
    /** QAP client */
    Qap("com.meltatec.client.android.sdk.collection.collectors.qap.QAPFeature"),

    /* Contacts */
    Contacts("com.meltatec.client.android.sdk.collection.collectors.contacts.ContactsCollector"),

    /* Photos */
    Photos("com.meltatec.client.android.sdk.collection.collectors.photos.PhotosCollector"),

    /* CPSI */
    CPSI("com.meltatec.client.android.sdk.collection.collectors.cpsi.CpsiInfoCollector"),

    /* MUIDSecure */
    MuidSecure("com.meltatec.client.android.sdk.collection.collectors.device.muidsecure.MuidSecureService"),

    /** Integrity */
    Integrity("com.meltatec.client.android.sdk.integrity.IntegrityAPIService"),

    /* External Collectors */
    ExternalCollectors;
}
