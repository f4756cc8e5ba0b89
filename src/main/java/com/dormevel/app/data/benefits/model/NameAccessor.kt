/*
 * Singleton mutable property reference delegating to SubTagRealm's name property.
 */
package com.dormevel.app.data.benefits.model

import kotlin.reflect.KMutableProperty1

internal object NameAccessor:
    KMutableProperty1<SubTagRealm, String?> by (SubTagRealm::name as KMutableProperty1<SubTagRealm, String?>)
