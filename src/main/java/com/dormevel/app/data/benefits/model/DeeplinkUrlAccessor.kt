/*
 * Singleton mutable property reference whose get and set delegate to SubTagRealm's deeplinkUrl.
 */
package com.dormevel.app.data.benefits.model

import kotlin.reflect.KMutableProperty1

internal object DeeplinkUrlAccessor:
    KMutableProperty1<SubTagRealm, String?> by (SubTagRealm::deeplinkUrl as KMutableProperty1<SubTagRealm, String?>)
