/*
 * Stateless mapper that passes a Boolean to AbstractTypeConstructor.k and returns the result. A
 * non-Boolean argument throws ClassCastException.
 */
package typesystem;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor;

public class BooleanTypeMapper implements Function1 {
    /**
     * Shared instance; the class keeps no state, so one object can serve every caller.
     */
    public static final BooleanTypeMapper instance = new BooleanTypeMapper();

    @Override
    public Object invoke(Object t) {
        return AbstractTypeConstructor.k((Boolean) t);
    }
}
