/*
 * Function1 that takes a KotlinTypeRefiner and returns IntersectionTypeConstructor.d applied to
 * the bound constructor and that refiner.
 */
package typesystem;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public class IntersectionRefinerMapper implements Function1 {
    public final IntersectionTypeConstructor constructor;

    public IntersectionRefinerMapper(IntersectionTypeConstructor constructor) { this.constructor = constructor; }

    @Override
    public Object invoke(Object refiner) {
        // The argument must be a KotlinTypeRefiner. Any other type throws ClassCastException
        // before d is called.
        return IntersectionTypeConstructor.d(constructor, (KotlinTypeRefiner) refiner);
    }
}
