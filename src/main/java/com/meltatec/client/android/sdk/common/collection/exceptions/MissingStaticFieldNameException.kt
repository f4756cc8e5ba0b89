package com.meltatec.client.android.sdk.common.collection.exceptions

/**
 * Thrown when a static item has no field name to be sent under.
 */
class MissingStaticFieldNameException(message: String) : Exception(message)
