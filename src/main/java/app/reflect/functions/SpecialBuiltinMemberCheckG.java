/*
 * A stateless singleton function, reached through INSTANCE. It casts its argument to
 * CallableMemberDescriptor and returns SpecialBuiltinMembers.g's result for it. Other types throw
 * ClassCastException.
 */
package app.reflect.functions;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialBuiltinMembers;

public class SpecialBuiltinMemberCheckG implements Function1 {

    public static final SpecialBuiltinMemberCheckG INSTANCE = new SpecialBuiltinMemberCheckG();

    @Override
    public Object invoke(Object member) {
        return SpecialBuiltinMembers.g((CallableMemberDescriptor) member);
    }
}
