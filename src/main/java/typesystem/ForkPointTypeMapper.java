/*
 * Binds one AbstractTypeConstructor. For each argument, cast to AbstractTypeConstructor.b_2, it
 * returns AbstractTypeConstructor.l applied to the constructor and that argument, in that order.
 */
package typesystem;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor;

public class ForkPointTypeMapper implements Function1 {
    public final AbstractTypeConstructor constructor;

    public ForkPointTypeMapper(AbstractTypeConstructor constructor) { this.constructor = constructor; }

    @Override
    public Object invoke(Object t) {
        return AbstractTypeConstructor.l(constructor, (AbstractTypeConstructor.b_2) t);
    }
}
