/*
 * Returns a builder, not a String, holding prefix, first, separator, second and suffix, e.g. "(",
 * 3, ",", 4, ")" gives "(3,4)".
 */
package app.util2;

public final class FieldConcat
{
	public static StringBuilder appendFields(String prefix, int first, String separator, int second, String suffix)
	{
		return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
	}
}
