/*
 * Supplies DFS.Neighbors over ClassDescriptor nodes: each getNeighbors call passes the captured
 * JvmBuiltInsCustomizer and the node to the static JvmBuiltInsCustomizer.i.
 */
package app.bridge.builtins;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public class ClassNeighborsProvider implements DFS.Neighbors {
    public final JvmBuiltInsCustomizer customizer;

    public ClassNeighborsProvider(JvmBuiltInsCustomizer customizer) {
        this.customizer = customizer;
    }

    @Override
    public Iterable getNeighbors(Object classDescriptor) {
        // Nodes that are not ClassDescriptor instances fail here with ClassCastException.
        return JvmBuiltInsCustomizer.i(customizer, (ClassDescriptor) classDescriptor);
    }
}
