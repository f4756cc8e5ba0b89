/*
 * A stateless singleton function, reached through INSTANCE. It casts its argument to
 * CallableMemberDescriptor and returns SpecialBuiltinMembers.e's result for it. Other types throw
 * ClassCastException.
 */
package app.reflect.functions;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialBuiltinMembers;

public class SpecialBuiltinMemberCheckE implements Function1 {

    public static final SpecialBuiltinMemberCheckE INSTANCE = new SpecialBuiltinMemberCheckE();

    @Override
    public Object invoke(Object member) {
        return SpecialBuiltinMembers.e((CallableMemberDescriptor) member);
    }
}
