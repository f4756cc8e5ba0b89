/*
 * Builds a new StringBuilder holding the left text, the type's string form and the right text.
 */
package typesystem;

import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;

public final class TypeStringBuilder {
    public static StringBuilder appendTypeMarker(String leftParens, SimpleTypeMarker type, String rightParens) {
        // Example: "(", T and ")" give "(T)". append(Object) writes a null type as "null", while a
        // null leftParens throws NullPointerException in the constructor.
        return new StringBuilder(leftParens).append(type).append(rightParens);
    }
}
