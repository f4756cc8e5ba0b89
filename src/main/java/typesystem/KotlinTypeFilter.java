/*
 * Binds an AbstractTypeConstructor. For each KotlinType, it returns AbstractTypeConstructor.p
 * applied to that constructor and type. A non-KotlinType argument throws ClassCastException.
 */
package typesystem;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public class KotlinTypeFilter implements Function1 {
    public final AbstractTypeConstructor constructor;

    public KotlinTypeFilter(AbstractTypeConstructor constructor) { this.constructor = constructor; }

    @Override
    public Object invoke(Object t) {
        return AbstractTypeConstructor.p(constructor, (KotlinType) t);
    }
}
