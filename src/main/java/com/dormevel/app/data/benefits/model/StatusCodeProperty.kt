/*
 * Holds a reflective, writable reference to the non-null String statusCode property of
 * SavedBenefitsRealm.
 */
package com.dormevel.app.data.benefits.model

import kotlin.reflect.KMutableProperty1

object StatusCodeProperty {

    val instance: KMutableProperty1<SavedBenefitsRealm, String> = SavedBenefitsRealm::statusCode

}
