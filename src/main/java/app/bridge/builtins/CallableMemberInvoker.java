/*
 * Function1 that pairs its captured JvmBuiltInsCustomizer with each CallableMemberDescriptor
 * passed in and returns what the static JvmBuiltInsCustomizer.h gives back.
 */
package app.bridge.builtins;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public class CallableMemberInvoker implements Function1 {
    public final JvmBuiltInsCustomizer customizer;

    public CallableMemberInvoker(JvmBuiltInsCustomizer customizer) {
        this.customizer = customizer;
    }

    @Override
    public Object invoke(Object member) {
        // The cast rejects other argument types with ClassCastException.
        return JvmBuiltInsCustomizer.h(customizer, (CallableMemberDescriptor) member);
    }
}
