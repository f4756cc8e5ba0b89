/*
 * Pairs an AbstractTypeConstructor.a_2 value with an AbstractTypeConstructor. When invoked, it
 * returns AbstractTypeConstructor.a_2.c applied to both, with the a_2 value first, so that call is
 * deferred until invocation.
 */
package typesystem;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor;

public class SupertypeComputation implements Function0 {
    public final AbstractTypeConstructor.a_2 capture;
    public final AbstractTypeConstructor constructor;

    public SupertypeComputation(AbstractTypeConstructor.a_2 capture, AbstractTypeConstructor constructor) {
        this.capture = capture;
        this.constructor = constructor;
    }

    @Override
    public Object invoke() {
        return AbstractTypeConstructor.a_2.c(capture, constructor);
    }
}
