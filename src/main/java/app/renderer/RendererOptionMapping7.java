/*
 * Stateless function that casts its argument to DescriptorRendererOptions and returns
 * DescriptorRenderer.r for it; other argument types throw ClassCastException.
 */
package app.renderer;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;

public class RendererOptionMapping7 implements Function1 {

    /**
     * Shared instance; the class holds no state.
     */
    public static final RendererOptionMapping7 instance = new RendererOptionMapping7();

    @Override
    public Object invoke(Object type) {
        return DescriptorRenderer.r((DescriptorRendererOptions) type);
    }
}
