/*
 * Returns a named property's key, calling checkValid$io_realm_kotlin_library on the reference
 * before propertyInfoOrThrow looks the name up.
 */
package app.realm;

import io.realm.kotlin.internal.RealmObjectReference;

public final class RealmPropertyLookup
{
	public static long getPropertyKey(RealmObjectReference reference, String propertyName)
	{
		reference.checkValid$io_realm_kotlin_library();
		return reference.propertyInfoOrThrow(propertyName).getKey__EmY2nY();
	}
}
