/*
 * A shared singleton function that maps a ValueParameterDescriptor to the value of its getType().
 * Arguments of any other type throw ClassCastException.
 */
package app.reflect.functions;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

public class ValueParameterTypeGetter implements Function1 {

    public static final ValueParameterTypeGetter INSTANCE = new ValueParameterTypeGetter();

    @Override
    public Object invoke(Object parameter) {
        return ((ValueParameterDescriptor) parameter).getType();
    }
}
