package com.dormevel.app.common.core.utils

/**
 * Custom exception for network-related errors.
 */
class NetworkException(message: String) : Exception(message)
