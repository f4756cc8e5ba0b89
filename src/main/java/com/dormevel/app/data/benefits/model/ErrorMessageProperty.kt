/*
 * Holds a reflective, writable reference to the nullable String errorMessage property of
 * SavedBenefitsRealm.
 */
package com.dormevel.app.data.benefits.model

import kotlin.reflect.KMutableProperty1

object ErrorMessageProperty {

    val instance: KMutableProperty1<SavedBenefitsRealm, String?> = SavedBenefitsRealm::errorMessage

}
