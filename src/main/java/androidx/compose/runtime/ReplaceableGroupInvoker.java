/*
 * Runs content with the updater, composer and changed flags, and only afterwards starts a
 * replaceable group with the given key on that composer.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function3;

public final class ReplaceableGroupInvoker {
    public static void invokeAndStartGroup(int changed, Function3 content, SkippableUpdater skippableUpdater, Composer composer, int key) {
        content.invoke(skippableUpdater, composer, changed);
        composer.startReplaceableGroup(key);
    }
}
