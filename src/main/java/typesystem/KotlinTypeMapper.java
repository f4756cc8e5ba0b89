/*
 * Binds an AbstractTypeConstructor. For each KotlinType, it returns AbstractTypeConstructor.n
 * applied to that constructor and type. A non-KotlinType argument throws ClassCastException.
 */
package typesystem;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public class KotlinTypeMapper implements Function1 {
    public final AbstractTypeConstructor constructor;

    public KotlinTypeMapper(AbstractTypeConstructor constructor) { this.constructor = constructor; }

    @Override
    public Object invoke(Object t) {
        return AbstractTypeConstructor.n(constructor, (KotlinType) t);
    }
}
