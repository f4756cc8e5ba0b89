/*
 * Function that casts its argument to ValueParameterDescriptor, calls DescriptorRendererImpl.z on
 * it and returns an empty string regardless of input.
 */
package app.renderer;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;

public class ValueParameterSkipper implements Function1 {

    /**
     * Shared instance; the class holds no state.
     */
    public static final ValueParameterSkipper instance = new ValueParameterSkipper();

    @Override
    public Object invoke(Object ignored) {
        DescriptorRendererImpl.z((ValueParameterDescriptor) ignored);
        return "";
    }
}
