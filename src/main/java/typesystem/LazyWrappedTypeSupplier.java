/*
 * Deferred computation holding a refiner and a LazyWrappedType. Each invocation calls
 * LazyWrappedType.c with the refiner first and the wrapped type second, then returns the result.
 * Nothing is computed until the supplier is called.
 */
package typesystem;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public class LazyWrappedTypeSupplier implements Function0 {
    public final KotlinTypeRefiner refiner;
    public final LazyWrappedType wrappedType;

    public LazyWrappedTypeSupplier(KotlinTypeRefiner refiner, LazyWrappedType wrappedType) {
        this.refiner = refiner;
        this.wrappedType = wrappedType;
    }

    @Override
    public Object invoke() {
        return LazyWrappedType.c(refiner, wrappedType);
    }
}
