/*
 * Overwrites a RealmAny property of a managed object with a dictionary. The native dictionary at
 * key is set and cleared, then putAll copies in every entry of the captured RealmAny dictionary,
 * passing the update policy and the cache cast to a mutable map of objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class MapSetter16(
    private val reference: RealmObjectReference<BaseRealmObject>,
    private val key: Long,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val cache: Map<*, *>
) : Function1<RealmAny, Unit> {
    /**
     * The value given at construction must be a RealmAny that holds a dictionary, or else the cast
     * or asDictionary throws.
     */
    override operator fun invoke(realmValue: RealmAny) {
        val dictionary: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary_zFBQ1b0(this.reference.objectPointer, this.key)
        // Without this clear, keys absent from the new dictionary would stay, since putAll only
        // adds or replaces entries.
        RealmInterop.realm_dictionary_clear(dictionary)
        realmAnyMapOperator(
            this.reference.mediator,
            this.reference.owner,
            dictionary,
            false,
            false
        ).putAll(
            (this.value as RealmAny).asDictionary(),
            this.policy,
            @Suppress("UNCHECKED_CAST") (this.cache as MutableMap<BaseRealmObject, BaseRealmObject>)
        )
    }
}
