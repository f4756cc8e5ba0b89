/*
 * Binds a TypeParameterUpperBoundEraser. It maps each key, cast to
 * TypeParameterUpperBoundEraser.a_2, to the result of TypeParameterUpperBoundEraser.b for that
 * eraser and key.
 */
package typesystem;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser;

public class TypeParameterEraserMapper implements Function1 {
    public final TypeParameterUpperBoundEraser eraser;

    public TypeParameterEraserMapper(TypeParameterUpperBoundEraser eraser) { this.eraser = eraser; }

    @Override
    public Object invoke(Object key) {
        return TypeParameterUpperBoundEraser.b(eraser, (TypeParameterUpperBoundEraser.a_2) key);
    }
}
