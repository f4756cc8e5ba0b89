/*
 * Captures a ModuleDescriptor and a boolean, then on each Function0 invoke passes both unchanged
 * to the static JvmBuiltIns.n and returns its result.
 */
package app.bridge.builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public class JvmBuiltInsModuleInvoker implements Function0 {
    public final ModuleDescriptor module;
    public final boolean flag;

    public JvmBuiltInsModuleInvoker(ModuleDescriptor module, boolean flag) {
        this.module = module;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        return JvmBuiltIns.n(module, flag);
    }
}
