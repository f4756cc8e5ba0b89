/*
 * Base for OkHttp cookie jars, giving subclasses a mutable cookie list.
 */
package com.dormevel.app.common.core.network

import okhttp3.Cookie
import okhttp3.CookieJar

abstract class CookieProvider : CookieJar {
    val cookies: MutableList<Cookie> = mutableListOf()
}
