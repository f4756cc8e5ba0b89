/*
 * Builds str followed by l and ch, e.g. ("t", 12L, 's') gives "t12s".
 */
package app.animation;

public final class StringLongConcat
{
	public static String appendLongAndChar(String str, long l, char ch)
	{
		return new StringBuilder(str).append(l).append(ch).toString();
	}
}
