/*
 * Stateless function that casts its argument to DescriptorRendererOptions and returns
 * DescriptorRendererImpl.B for it; any other argument type throws ClassCastException.
 */
package app.renderer;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;

public class RendererOptionsRenderer implements Function1 {

    /**
     * Shared instance; the class holds no state.
     */
    public static final RendererOptionsRenderer instance = new RendererOptionsRenderer();

    @Override
    public Object invoke(Object type) {
        return DescriptorRendererImpl.B((DescriptorRendererOptions) type);
    }
}
