/*
 * Supplies DFS.Neighbors for a CallableMemberDescriptor graph by delegating each lookup to the
 * static JvmBuiltInsCustomizer.g.
 */
package app.bridge.builtins;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public class CallableMemberNeighbors implements DFS.Neighbors {
    /**
     * Holds no state, so one shared instance serves every traversal.
     */
    public static final CallableMemberNeighbors instance = new CallableMemberNeighbors();

    @Override
    public Iterable getNeighbors(Object member) {
        return JvmBuiltInsCustomizer.g((CallableMemberDescriptor) member);
    }
}
