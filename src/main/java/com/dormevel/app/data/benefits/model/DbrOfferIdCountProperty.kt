/*
 * Holds a reflective, writable reference to the nullable Long dbrOfferIdCount property of
 * SavedBenefitsRealm.
 */
package com.dormevel.app.data.benefits.model

import kotlin.reflect.KMutableProperty1

object DbrOfferIdCountProperty {

    val instance: KMutableProperty1<SavedBenefitsRealm, Long?> = SavedBenefitsRealm::dbrOfferIdCount

}
