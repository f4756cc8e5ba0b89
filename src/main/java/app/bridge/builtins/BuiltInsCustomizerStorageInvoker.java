/*
 * Holds a JvmBuiltInsCustomizer and a StorageManager fixed at construction; each Function0 invoke
 * hands both to the static JvmBuiltInsCustomizer.a and returns its result unchanged.
 */
package app.bridge.builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public class BuiltInsCustomizerStorageInvoker implements Function0 {
    public final JvmBuiltInsCustomizer customizer;
    public final StorageManager storageManager;

    /**
     * Arguments are stored as given, without null checks.
     */
    public BuiltInsCustomizerStorageInvoker(JvmBuiltInsCustomizer customizer, StorageManager storageManager) {
        this.customizer = customizer;
        this.storageManager = storageManager;
    }

    @Override
    public Object invoke() {
        return JvmBuiltInsCustomizer.a(customizer, storageManager);
    }
}
