/*
 * A stateless singleton function, reached through INSTANCE. It casts each argument to
 * CallableMemberDescriptor and returns BuiltinMethodsWithSpecialGenericSignature.a's result
 * unchanged. Arguments of any other type throw ClassCastException.
 */
package app.reflect.functions;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature;

public class BuiltinGenericSignatureCheck implements Function1 {

    public static final BuiltinGenericSignatureCheck INSTANCE = new BuiltinGenericSignatureCheck();

    @Override
    public Object invoke(Object member) {
        return BuiltinMethodsWithSpecialGenericSignature.a((CallableMemberDescriptor) member);
    }
}
