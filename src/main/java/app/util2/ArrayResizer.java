package app.util2;

import java.lang.reflect.Array;

public class ArrayResizer
{
	// Returns a new array when too small; otherwise marks the end with null, as Collection.toArray(T[]) does
	public static <T> T[] resize(T[] arr, int size)
	{
		// A shorter array is replaced by a new empty one of the same component type, with no
		// elements copied. A negative size throws.
		if (arr.length < size) return (T[]) Array.newInstance(arr.getClass().getComponentType(), size);
		else if (arr.length > size) arr[size] = null;
		return arr;
	}
}
