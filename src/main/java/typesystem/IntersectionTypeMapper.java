/*
 * Wraps a transform function. For each KotlinType it receives, it returns
 * IntersectionTypeConstructor.f called with the transform first and the type second.
 */
package typesystem;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public class IntersectionTypeMapper implements Function1 {
    public final Function1 transform;

    public IntersectionTypeMapper(Function1 transform) { this.transform = transform; }

    @Override
    public Object invoke(Object t) {
        return IntersectionTypeConstructor.f(transform, (KotlinType) t);
    }
}
