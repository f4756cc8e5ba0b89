/*
 * Holds a reflective, writable reference to the nullable RealmList of Strings stored as
 * dbrOfferIds on SavedBenefitsRealm.
 */
package com.dormevel.app.data.benefits.model

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

object DbrOfferIdsProperty {

    val instance: KMutableProperty1<SavedBenefitsRealm, RealmList<String>?> = SavedBenefitsRealm::dbrOfferIds

}
