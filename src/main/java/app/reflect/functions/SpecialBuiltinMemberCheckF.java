/*
 * A stateless singleton function, reached through INSTANCE. It casts its argument to
 * CallableMemberDescriptor and returns SpecialBuiltinMembers.f's result unchanged. Other types
 * throw ClassCastException.
 */
package app.reflect.functions;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialBuiltinMembers;

public class SpecialBuiltinMemberCheckF implements Function1 {

    public static final SpecialBuiltinMemberCheckF INSTANCE = new SpecialBuiltinMemberCheckF();

    @Override
    public Object invoke(Object member) {
        return SpecialBuiltinMembers.f((CallableMemberDescriptor) member);
    }
}
