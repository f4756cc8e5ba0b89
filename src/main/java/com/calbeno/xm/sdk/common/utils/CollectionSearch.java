/*
 * Linear search over a possibly null collection: findFirst returns the first element whose
 * predicate result, cast to Boolean, is true, or null if none matches, and containsMatch reports
 * whether that result is non-null.
 */
package com.calbeno.xm.sdk.common.utils;

import java.util.Collection;

public class CollectionSearch
{
	public interface ElementPredicate<T>
	{
		<T_out> T_out evaluate(T element);
	}

	public static boolean containsMatch(Collection collection, ElementPredicate predicate)
	{
		return (findFirst(collection, predicate) != null);
	}

	public static <T> T findFirst(Collection<T> collection, ElementPredicate<T> predicate)
	{
		T result = null;

		if (collection != null)
		{
			for (T element : collection)
			{
				if ((Boolean)predicate.evaluate(element))
				{
					result = element;
					break;
				}
			}
		}

		return result;
	}
}
