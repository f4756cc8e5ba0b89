/*
 * Function0 bound to one AbstractTypeConstructor. Each invocation passes it to the static
 * AbstractTypeConstructor.j and returns the result, so that call happens only when the supplier is
 * invoked.
 */
package typesystem;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor;

public class AbstractTypeConstructorSupplier implements Function0 {
    public final AbstractTypeConstructor constructor;

    public AbstractTypeConstructorSupplier(AbstractTypeConstructor constructor) { this.constructor = constructor; }

    @Override
    public Object invoke() {
        return AbstractTypeConstructor.j(constructor);
    }
}
