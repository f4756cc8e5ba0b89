/*
 * Function bound to one DescriptorRendererImpl that casts each argument to TypeProjection and
 * returns the static DescriptorRendererImpl.y applied to that renderer and projection.
 */
package app.renderer;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

public class TypeProjectionRenderer implements Function1 {

    /**
     * Fixed at construction; every invocation passes this same renderer alongside the projection.
     */
    public final DescriptorRendererImpl customDescriptorRendererImpl;

    public TypeProjectionRenderer(DescriptorRendererImpl customDescriptorRendererImpl) {
        this.customDescriptorRendererImpl = customDescriptorRendererImpl;
    }

    @Override
    public Object invoke(Object type) {
        return DescriptorRendererImpl.y(this.customDescriptorRendererImpl, (TypeProjection) type);
    }
}
