/*
 * Captures a JvmBuiltInClassDescriptorFactory and a StorageManager, then on each Function0 invoke
 * passes both to the factory's static b method and returns its result.
 */
package app.bridge.builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public class BuiltInClassDescriptorsInvoker implements Function0 {
    /**
     * Final fields fix the pair at construction, so repeated invokes see the same arguments.
     */
    public final JvmBuiltInClassDescriptorFactory factory;
    public final StorageManager storageManager;

    public BuiltInClassDescriptorsInvoker(JvmBuiltInClassDescriptorFactory factory, StorageManager storageManager) {
        this.factory = factory;
        this.storageManager = storageManager;
    }

    @Override
    public Object invoke() {
        return JvmBuiltInClassDescriptorFactory.b(factory, storageManager);
    }
}
