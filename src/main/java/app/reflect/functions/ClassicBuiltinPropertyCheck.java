/*
 * A stateless singleton function, reached through INSTANCE. It casts its argument to
 * CallableMemberDescriptor and returns ClassicBuiltinSpecialProperties.a's result for it. A
 * different argument type throws ClassCastException.
 */
package app.reflect.functions;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.ClassicBuiltinSpecialProperties;

public class ClassicBuiltinPropertyCheck implements Function1 {

    public static final ClassicBuiltinPropertyCheck INSTANCE = new ClassicBuiltinPropertyCheck();

    @Override
    public Object invoke(Object member) {
        return ClassicBuiltinSpecialProperties.a((CallableMemberDescriptor) member);
    }
}
