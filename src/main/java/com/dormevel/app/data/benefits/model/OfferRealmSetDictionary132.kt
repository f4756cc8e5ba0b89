/*
 * Replaces a dictionary property of a managed OfferRealm by getting its native dictionary,
 * clearing it, then putting all of value's entries through Realm's internal map operator, which
 * the suppression makes callable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces a dictionary-valued property with the entries of value. value must be a RealmAny
 * holding a dictionary.
 */
public class OfferRealmSetDictionary132(private val reference: RealmObjectReference<OfferRealm>, private val propertyKey: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : Function1<RealmAny, Unit> {
  public override operator fun invoke(realmValue: RealmAny) {
    val dictionaryPointer =  RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(propertyKey))
    // Clearing before the put gives replace behaviour rather than merge behaviour.
    RealmInterop.realm_dictionary_clear(dictionaryPointer)
    // If value holds an empty dictionary, the property ends up as an empty dictionary.
    realmAnyMapOperator(reference.mediator, reference.owner, dictionaryPointer, false, false).putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
  }
}
