/*
 * Deferred call bound to a TypeParameterUpperBoundEraser. Each invocation returns
 * TypeParameterUpperBoundEraser.a applied to it.
 */
package typesystem;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser;

public class TypeParameterEraserSupplier implements Function0 {
    public final TypeParameterUpperBoundEraser eraser;

    public TypeParameterEraserSupplier(TypeParameterUpperBoundEraser eraser) { this.eraser = eraser; }

    @Override
    public Object invoke() {
        return TypeParameterUpperBoundEraser.a(eraser);
    }
}
