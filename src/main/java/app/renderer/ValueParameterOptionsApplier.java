/*
 * Function that casts its argument to ValueParameterDescriptor, calls
 * DescriptorRendererOptionsImpl.b on it and then returns a fixed string.
 */
package app.renderer;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl;

public class ValueParameterOptionsApplier implements Function1 {

    public static final ValueParameterOptionsApplier instance = new ValueParameterOptionsApplier();

    @Override
    public Object invoke(Object valueParam) {
        DescriptorRendererOptionsImpl.b((ValueParameterDescriptor) valueParam);
        // The returned text is always three dots, whatever the parameter or the call above.
        return "...";
    }
}
