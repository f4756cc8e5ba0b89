/*
 * Stateless Function1 that casts its argument to ModuleDescriptor and returns what the static
 * JvmBuiltInClassDescriptorFactory.c yields for it.
 */
package app.bridge.builtins;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public class ModuleBuiltInClassDescriptorGetter implements Function1 {
    /**
     * One shared instance suffices since the class has no fields.
     */
    public static final ModuleBuiltInClassDescriptorGetter instance = new ModuleBuiltInClassDescriptorGetter();

    @Override
    public Object invoke(Object module) {
        return JvmBuiltInClassDescriptorFactory.c((ModuleDescriptor) module);
    }
}
