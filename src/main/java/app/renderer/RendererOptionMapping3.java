/*
 * Stateless function that casts its argument to DescriptorRendererOptions and returns
 * DescriptorRenderer.m for it; other argument types throw ClassCastException.
 */
package app.renderer;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;

public class RendererOptionMapping3 implements Function1 {

    /**
     * Shared instance; the class holds no state.
     */
    public static final RendererOptionMapping3 instance = new RendererOptionMapping3();

    @Override
    public Object invoke(Object type) {
        return DescriptorRenderer.m((DescriptorRendererOptions) type);
    }
}
