/*
 * Named cache keys, each fixing the value type it stores.
 */
package com.dormevel.app.common.core.cache

import android.net.Uri

object CachedKeys {
    val email = CacheKeys<String>("email")
    val password = CacheKeys<String>("password")
    val deepLink = CacheKeys<Uri>("deeplink")

}
