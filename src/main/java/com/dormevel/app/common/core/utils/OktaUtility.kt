/*
 * Declares one file-private key string, which is not visible outside this file.
 */
package com.dormevel.app.common.core.utils

private const val SESSION_ID_KEY = "sid"
