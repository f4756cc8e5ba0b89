package app.navigation;

import androidx.navigation.NavType;

public final class NavTypeResolver {

    /**
     * Resolves a nav type, first trying "j$" in place of a leading "java" in the type name and
     * falling back to the type name as given when that class is not found.
     */
    public static NavType fromArgTypeSafe(NavType.Companion companion, String argType, String packageName) {
        // Example: "java.time.Instant" becomes "j$.time.Instant"; a null argType skips the
        // rewrite.
        if (argType != null && argType.startsWith("java")) {
            try {
                return companion.fromArgType("j$" + argType.substring(4), packageName);
            } catch (RuntimeException e) {
                // Only a missing class falls back; any other failure is rethrown unchanged.
                if (e.getCause() instanceof ClassNotFoundException) {
                    return companion.fromArgType(argType, packageName);
                }
                throw e;
            }
        }
        return companion.fromArgType(argType, packageName);
    }
}
