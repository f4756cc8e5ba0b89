/*
 * Stateless function that casts its argument to KotlinType and returns DescriptorRendererImpl.x
 * for it; non-KotlinType input throws ClassCastException.
 */
package app.renderer;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public class KotlinTypeRenderer implements Function1 {

    /**
     * Shared instance, usable because the class holds no state.
     */
    public static final KotlinTypeRenderer instance = new KotlinTypeRenderer();

    @Override
    public Object invoke(Object type) {
        return DescriptorRendererImpl.x((KotlinType) type);
    }
}
