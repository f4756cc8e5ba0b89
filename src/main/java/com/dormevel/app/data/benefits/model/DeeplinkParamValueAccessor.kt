/*
 * Singleton mutable property reference that delegates to SubTagRealm's deeplinkParamValue
 * property.
 */
package com.dormevel.app.data.benefits.model

import kotlin.reflect.KMutableProperty1

internal object DeeplinkParamValueAccessor:
    KMutableProperty1<SubTagRealm, String?> by (SubTagRealm::deeplinkParamValue as KMutableProperty1<SubTagRealm, String?>)
