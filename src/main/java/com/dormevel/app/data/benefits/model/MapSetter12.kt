/*
 * Replaces a dictionary property of a managed SubCategoryRealm, picked by column key, with the
 * dictionary held in the RealmAny value captured at construction rather than the invoke argument.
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

public class MapSetter12(
    public val reference: RealmObjectReference<SubCategoryRealm>,
    public val key: Long,
    public val value: Any?,
    public val policy: UpdatePolicy,
    public val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
    public override fun invoke(realmValue: RealmAny): Unit {
      val dictionaryPtr = RealmInterop.realm_set_dictionary(this.reference.objectPointer, PropertyKey(this.key))
      // Clearing first leaves the dictionary holding only the entries that putAll copies in below.
      RealmInterop.realm_dictionary_clear(dictionaryPtr)
      // The update policy and the shared object map are forwarded to putAll, and a value that is
      // not a RealmAny dictionary throws.
      realmAnyMapOperator(this.reference.mediator,
          this.reference.owner, dictionaryPtr, false, false).putAll((value as RealmAny).asDictionary(),
              this@MapSetter12.policy,this@MapSetter12.map)
    }
}
