/*
 * Singleton mutable property reference delegating to the SubTagRealm member named getOffersUrl.
 */
package com.dormevel.app.data.benefits.model

import kotlin.reflect.KMutableProperty1

internal object OffersUrlAccessor:
    KMutableProperty1<SubTagRealm, String?> by (SubTagRealm::getOffersUrl as KMutableProperty1<SubTagRealm, String?>)
