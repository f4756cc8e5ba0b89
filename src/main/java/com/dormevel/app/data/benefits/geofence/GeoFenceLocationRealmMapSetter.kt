// Uses internal members of the Realm library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.geofence

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the dictionary stored in a property with the dictionary held by [value].
 */
class GeoFenceLocationRealmMapSetter(
    private val reference: RealmObjectReference<GeoFenceLocationRealm>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
  /**
   * The realmValue argument is ignored; the new entries come from the captured value, which must
   * be a RealmAny holding a dictionary or the cast fails.
   */
  override fun invoke(realmValue: RealmAny) {
    // Makes the property at key hold a dictionary and returns a native handle to that dictionary.
    val dictionary = RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
    // Emptying the dictionary first means putAll leaves only the new keys, with no entries kept
    // from before.
    RealmInterop.realm_dictionary_clear(dictionary)
    // Copies every entry, using policy for updates and map to reuse objects already copied during
    // the same operation.
    realmAnyMapOperator(reference.mediator, reference.owner,
        dictionary, false, false)
    .putAll((this.value as RealmAny).asDictionary(), this.policy, map)
  }
}
