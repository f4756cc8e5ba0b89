/*
 * Function bound to one DescriptorRendererImpl that casts each argument to KotlinType and passes
 * both the renderer and the type to the static DescriptorRendererImpl.A, returning its result.
 */
package app.renderer;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public class KotlinTypeFormatter implements Function1 {

    /**
     * Set once at construction; every invocation passes this same renderer.
     */
    public final DescriptorRendererImpl customDescriptorRendererImpl;

    public KotlinTypeFormatter(DescriptorRendererImpl customDescriptorRendererImpl) {
        this.customDescriptorRendererImpl = customDescriptorRendererImpl;
    }

    @Override
    public Object invoke(Object type) {
        return DescriptorRendererImpl.A(this.customDescriptorRendererImpl, (KotlinType) type);
    }
}
