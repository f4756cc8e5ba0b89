/*
 * Reads a boolean out of a raw Realm value struct by boxing it as RealmValue, unboxing it again
 * and calling get_boolean.
 */
package app.realm.flags;

import io.realm.kotlin.internal.interop.RealmValue;
import io.realm.kotlin.internal.interop.realm_value_t;

public final class RealmBooleans {

    public static Boolean toBoolean(realm_value_t value) {
        RealmValue valueWrapper = RealmValue.box_impl(value);
        return valueWrapper.unbox_impl().get_boolean();
    }
}
