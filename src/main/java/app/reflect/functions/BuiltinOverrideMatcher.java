/*
 * Binds one SimpleFunctionDescriptor at construction and reuses it on every call. Each invoke
 * casts its argument to CallableMemberDescriptor and returns BuiltinMethodsWithDifferentJvmName.a,
 * called with the bound descriptor first and that member second.
 */
package app.reflect.functions;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName;

public class BuiltinOverrideMatcher implements Function1 {

    /**
     * Fixed for the instance's lifetime, so each call compares members against the same
     * descriptor.
     */
    public final SimpleFunctionDescriptor descriptor;

    public BuiltinOverrideMatcher(SimpleFunctionDescriptor simpleFunctionDescriptor) {
        this.descriptor = simpleFunctionDescriptor;
    }

    @Override
    public Object invoke(Object member) {
        return BuiltinMethodsWithDifferentJvmName.a(this.descriptor, (CallableMemberDescriptor) member);
    }
}
