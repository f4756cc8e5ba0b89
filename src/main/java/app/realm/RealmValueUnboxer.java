/*
 * Wraps a raw realm_value_t with RealmValue.box_impl, unwraps it with unbox_impl and returns its
 * integer.
 */
package app.realm;

import io.realm.kotlin.internal.interop.RealmValue;
import io.realm.kotlin.internal.interop.realm_value_t;

public final class RealmValueUnboxer
{
	public static Long unboxInteger(realm_value_t realmValue)
	{
		return RealmValue.box_impl(realmValue).unbox_impl().getInteger();
	}
}
