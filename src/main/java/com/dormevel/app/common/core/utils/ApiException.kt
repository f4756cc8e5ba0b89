/*
 * Exception that carries only a message, passed straight to Exception.
 */
package com.dormevel.app.common.core.utils

class ApiException(message: String) : Exception(message)
