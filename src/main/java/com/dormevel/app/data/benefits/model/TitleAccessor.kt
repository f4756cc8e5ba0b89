/*
 * Singleton mutable property reference delegating to SubTagRealm's title property.
 */
package com.dormevel.app.data.benefits.model

import kotlin.reflect.KMutableProperty1

internal object TitleAccessor:
    KMutableProperty1<SubTagRealm, String?> by (SubTagRealm::title as KMutableProperty1<SubTagRealm, String?>)
