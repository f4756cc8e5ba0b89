/*
 * Creates a new JvmMemTrackingAllocator on every call and hands it to the caller.
 */
package app.realm;

import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator;

import java.util.LinkedHashMap;

public final class AllocatorFactory
{
	public static JvmMemTrackingAllocator createAllocator()
	{
		new LinkedHashMap<>();
		return new JvmMemTrackingAllocator();
	}
}
