package com.dormevel.app.common.core.utils

/**
 * Custom exception for force logout flows.
 */
class ForceLogoutException(message: String) : Exception(message)
