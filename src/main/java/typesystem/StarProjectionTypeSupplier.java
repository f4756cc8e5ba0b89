/*
 * Function0 that returns StarProjectionImplKt.starProjectionType for the stored projection.
 */
package typesystem;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImplKt;

public class StarProjectionTypeSupplier implements Function0 {
    public final StarProjectionImpl projection;

    public StarProjectionTypeSupplier(StarProjectionImpl projection) { this.projection = projection; }

    @Override
    public Object invoke() {
        // The field a is read at call time, not at construction, so the value the projection holds
        // when invoke runs is the one used.
        return StarProjectionImplKt.starProjectionType(projection.a);
    }
}
