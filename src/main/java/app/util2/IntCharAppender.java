/*
 * Appends i and ch to sb and returns its full content: "x=", 5, ';' gives "x=5;".
 */
package app.util2;

public final class IntCharAppender
{
	public static String appendIntAndChar(StringBuilder sb, int i, char ch)
	{
		sb.append(i);
		sb.append(ch);
		return sb.toString();
	}
}
