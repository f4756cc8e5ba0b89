package com.meltatec.client.android.sdk.collection.collectors.cpsi

/**
 * The name of a preferences file, stored internally.
 */
internal const val SHARED_PREFERENCES_FILENAME: String = "cpsi"

/**
 * Keys within the cpsi preferences file.
 */
internal const val KEY_CPSI: String = "CPSI"
internal const val KEY_CPSI_ORIGINATING_PACKAGE: String = "CPSI_ORIGINATING_PACKAGE"

/**
 * A file name resides under the assets folder.
 */
internal const val CPSI_CERTIFICATES_FILE: String = "cpsi_certificates.json"

/**
 * Android cursor item MIME type for CPSI provider rows.
 */
internal const val CPSI_PROVIDER_DATA_TYPE: String = "vnd.android.cursor.item/cpsi"
internal const val MELTATEC_PROVIDER_FILTER_ACTION: String = "com.meltatec.sdk.CPSI_PROVIDER"

/**
 * Column names equal the preference key strings above.
 */
internal const val COLUMN_CPSI: String = "CPSI"
internal const val COLUMN_CPSI_ORIGINATING_PACKAGE: String = "CPSI_ORIGINATING_PACKAGE"
