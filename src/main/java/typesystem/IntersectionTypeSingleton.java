/*
 * Stateless mapper exposed through a shared instance. It hands each KotlinType to
 * IntersectionTypeConstructor.e and returns the result.
 */
package typesystem;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public class IntersectionTypeSingleton implements Function1 {
    public static final IntersectionTypeSingleton instance = new IntersectionTypeSingleton();

    @Override
    public Object invoke(Object t) {
        return IntersectionTypeConstructor.e((KotlinType) t);
    }
}
