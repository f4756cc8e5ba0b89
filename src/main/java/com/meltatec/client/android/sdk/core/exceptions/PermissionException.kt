package com.meltatec.client.android.sdk.core.exceptions

/**
 * To be thrown when permission checks fail
 */
class PermissionException(message: String) : RuntimeException(message)
