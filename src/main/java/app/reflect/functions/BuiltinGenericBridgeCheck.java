/*
 * A stateless singleton function, reached through INSTANCE. It casts its argument to
 * CallableMemberDescriptor and returns BuiltinMethodsWithSpecialGenericSignature.b's result for
 * that member. Other types throw ClassCastException.
 */
package app.reflect.functions;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature;

public class BuiltinGenericBridgeCheck implements Function1 {

    public static final BuiltinGenericBridgeCheck INSTANCE = new BuiltinGenericBridgeCheck();

    @Override
    public Object invoke(Object member) {
        return BuiltinMethodsWithSpecialGenericSignature.b((CallableMemberDescriptor) member);
    }
}
