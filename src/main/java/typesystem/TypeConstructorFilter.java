/*
 * Binds an AbstractTypeConstructor. For each TypeConstructor, it returns AbstractTypeConstructor.o
 * applied to the bound constructor and the argument, in that order. A non-TypeConstructor argument
 * throws ClassCastException.
 */
package typesystem;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public class TypeConstructorFilter implements Function1 {
    public final AbstractTypeConstructor constructor;

    public TypeConstructorFilter(AbstractTypeConstructor constructor) { this.constructor = constructor; }

    @Override
    public Object invoke(Object t) {
        return AbstractTypeConstructor.o(constructor, (TypeConstructor) t);
    }
}
