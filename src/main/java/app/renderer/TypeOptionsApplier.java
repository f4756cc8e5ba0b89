/*
 * Function that casts its argument to KotlinType, calls DescriptorRendererOptionsImpl.a on it and
 * returns the argument itself.
 */
package app.renderer;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public class TypeOptionsApplier implements Function1 {

    public static final TypeOptionsApplier instance = new TypeOptionsApplier();

    @Override
    public Object invoke(Object type) {
        DescriptorRendererOptionsImpl.a((KotlinType) type);
        // Any result of the call is dropped; the caller gets back the very object it passed in.
        return type;
    }
}
