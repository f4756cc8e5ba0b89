package com.dormevel.app.common.core.network

import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * Keeps every cookie a response sets, replacing one of the same name, domain and path, and sends
 * back the unexpired ones that match the request.
 */
class CustomCookieJar : CookieProvider() {

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        synchronized(this.cookies) {
            cookies.forEach { cookie ->
                this.cookies.removeAll { it.name == cookie.name && it.domain == cookie.domain && it.path == cookie.path }
                this.cookies.add(cookie)
            }
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> = synchronized(cookies) {
        cookies.removeAll { it.expiresAt < System.currentTimeMillis() }
        cookies.filter { it.matches(url) }
    }
}
