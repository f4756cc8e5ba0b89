/*
 * Replaces a list property of a managed SubCategoryRealm, picked by column key, with the list held
 * in the RealmAny value captured at construction rather than the invoke argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class ListSetter11(
    public val reference: RealmObjectReference<SubCategoryRealm>,
    public val key: Long,
    public val value: Any?,
    public val policy: UpdatePolicy,
    public val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Any {
    public override fun invoke(realmValue: RealmAny): Any {
      val listPtr = RealmInterop.realm_set_list(this.reference.objectPointer, PropertyKey(this.key))
      // Clearing first leaves the list holding only the new elements, which are then inserted
      // starting at index 0.
      RealmInterop.realm_list_clear(listPtr)
      // The update policy and the shared object map are passed to insertAll, and a value that is
      // not a RealmAny list throws here.
      return realmAnyListOperator(this.reference.mediator, this.reference.owner,
          listPtr, false, false).insertAll(0, (value as RealmAny).asList(),
              this@ListSetter11.policy,this@ListSetter11.map)
    }
}
