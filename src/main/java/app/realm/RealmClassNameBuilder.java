/*
 * Appends the object's class name, ch, name and ch2 to sb and returns all of sb, e.g. Dog, '.',
 * age, ')' adds "Dog.age)".
 */
package app.realm;

import io.realm.kotlin.internal.RealmObjectReference;

public final class RealmClassNameBuilder
{
	public static String appendClassName(RealmObjectReference reference, StringBuilder sb, char ch, String name, char ch2)
	{
		sb.append(reference.getClassName());
		sb.append(ch);
		sb.append(name);
		sb.append(ch2);
		return sb.toString();
	}
}
