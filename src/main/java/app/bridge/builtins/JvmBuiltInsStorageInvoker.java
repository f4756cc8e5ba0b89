/*
 * Binds a JvmBuiltIns and a StorageManager into a Function0; invoke forwards both to the static
 * JvmBuiltIns.m and returns its result.
 */
package app.bridge.builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public class JvmBuiltInsStorageInvoker implements Function0 {
    public final JvmBuiltIns builtIns;
    public final StorageManager storageManager;

    public JvmBuiltInsStorageInvoker(JvmBuiltIns builtIns, StorageManager storageManager) {
        this.builtIns = builtIns;
        // Both references are kept as passed, with no null check.
        this.storageManager = storageManager;
    }

    @Override
    public Object invoke() {
        return JvmBuiltIns.m(builtIns, storageManager);
    }
}
