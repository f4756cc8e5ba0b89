/*
 * Zero-argument function holding one DescriptorRendererImpl and returning DescriptorRendererImpl.w
 * applied to it each time it is invoked.
 */
package app.renderer;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;

public class RendererDefaultSupplier implements Function0 {

    /**
     * Final and set only in the constructor, so the supplier always targets the same renderer.
     */
    public final DescriptorRendererImpl customDescriptorRendererImpl;

    public RendererDefaultSupplier(DescriptorRendererImpl customDescriptorRendererImpl) {
        this.customDescriptorRendererImpl = customDescriptorRendererImpl;
    }

    @Override
    public Object invoke() {
        return DescriptorRendererImpl.w(this.customDescriptorRendererImpl);
    }
}
