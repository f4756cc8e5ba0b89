/*
 * Captures a LazyJavaClassDescriptor and a ClassDescriptor and, on each Function0 invoke, passes
 * them in that order to the static JvmBuiltInsCustomizer.f, returning its result.
 */
package app.bridge.builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;

public class LazyJavaClassDescriptorInvoker implements Function0 {
    public final LazyJavaClassDescriptor javaClass;
    public final ClassDescriptor classDescriptor;

    /**
     * Arguments are stored as given; the pairing chosen here is what every later invoke uses.
     */
    public LazyJavaClassDescriptorInvoker(LazyJavaClassDescriptor javaClass, ClassDescriptor classDescriptor) {
        this.javaClass = javaClass;
        this.classDescriptor = classDescriptor;
    }

    @Override
    public Object invoke() {
        return JvmBuiltInsCustomizer.f(javaClass, classDescriptor);
    }
}
