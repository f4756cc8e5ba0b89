/*
 * Takes the source entries from the constructor's value, not from the invoke argument, and writes
 * them into the dictionary property found by key through a native dictionary pointer, using
 * putAll.
 */
package com.dormevel.app.data.myaarp.model

// Clears the dictionary property and fills it with the entries of a RealmAny dictionary.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class SpecialMapSetter32(
    private val reference: io.realm.kotlin.internal.RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val policy: io.realm.kotlin.UpdatePolicy,
    private val map: MutableMap<io.realm.kotlin.types.BaseRealmObject, io.realm.kotlin.types.BaseRealmObject>,
) : Function1<io.realm.kotlin.types.RealmAny, Unit> {
    override operator fun invoke(realmValue: io.realm.kotlin.types.RealmAny) {
                val ptr = io.realm.kotlin.internal.interop.RealmInterop.realm_set_dictionary(
                    reference.objectPointer,
                    io.realm.kotlin.internal.interop.PropertyKey(key),
                )
                // Without this, keys absent from the source would survive: stored {a: 1, b: 2}
                // with source {a: 3} ends as {a: 3}, not {a: 3, b: 2}.
                io.realm.kotlin.internal.interop.RealmInterop.realm_dictionary_clear(ptr)
        // Policy and map go to putAll unchanged, and a value that is not a RealmAny makes the cast
        // throw.
        io.realm.kotlin.internal.realmAnyMapOperator(
                    reference.mediator,
                    reference.owner,
                    ptr,
                    false,
                    false,
                ).putAll((this.value as io.realm.kotlin.types.RealmAny).asDictionary(), this.policy, this.map)
    }
}
