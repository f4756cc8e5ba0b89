/*
 * Singleton mutable property reference delegating to SubTagRealm's tagID property.
 */
package com.dormevel.app.data.benefits.model

import kotlin.reflect.KMutableProperty1

internal object TagIdAccessor:
    KMutableProperty1<SubTagRealm, String?> by (SubTagRealm::tagID as KMutableProperty1<SubTagRealm, String?>)
