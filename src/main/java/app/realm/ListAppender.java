/*
 * Appends listOne, sep, listTwo and end to the caller's builder, e.g. [a], ", ", [b], ";" adds
 * "[a], [b];".
 */
package app.realm;

import java.util.List;

public final class ListAppender
{
	public static void appendLists(StringBuilder sb, List listOne, String sep, List listTwo, String end)
	{
		sb.append(listOne);
		sb.append(sep);
		sb.append(listTwo);
		sb.append(end);
	}
}
