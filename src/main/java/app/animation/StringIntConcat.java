/*
 * Builds str followed by i and ch, e.g. ("id=", 7, ';') gives "id=7;".
 */
package app.animation;

public final class StringIntConcat
{
	public static String appendIntAndChar(String str, int i, char ch)
	{
		return new StringBuilder(str).append(i).append(ch).toString();
	}
}
