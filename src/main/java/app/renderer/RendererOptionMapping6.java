/*
 * Stateless function that casts its argument to DescriptorRendererOptions and returns
 * DescriptorRenderer.q for it; other argument types throw ClassCastException.
 */
package app.renderer;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;

public class RendererOptionMapping6 implements Function1 {

    /**
     * Shared instance; the class holds no state.
     */
    public static final RendererOptionMapping6 instance = new RendererOptionMapping6();

    @Override
    public Object invoke(Object type) {
        return DescriptorRenderer.q((DescriptorRendererOptions) type);
    }
}
