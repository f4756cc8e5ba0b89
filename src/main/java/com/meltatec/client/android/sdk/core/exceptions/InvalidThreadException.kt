package com.meltatec.client.android.sdk.core.exceptions

/**
 * Thrown when SDK code runs on a thread it must not run on.
 */
class InvalidThreadException(message: String) : IllegalStateException(message)
