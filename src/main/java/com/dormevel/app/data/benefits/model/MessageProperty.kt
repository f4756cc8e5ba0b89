/*
 * Holds a reflective, writable reference to the nullable String message property of
 * SavedBenefitsRealm.
 */
package com.dormevel.app.data.benefits.model

import kotlin.reflect.KMutableProperty1

object MessageProperty {

    val instance: KMutableProperty1<SavedBenefitsRealm, String?> = SavedBenefitsRealm::message

}
