/*
 * A stateless two-argument function. It casts the first input to InputHandlerNode and the second
 * to a Function1 handler, then returns InputHandlerKt.x applied to both. Inputs of other types
 * throw ClassCastException before the helper runs.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.InputHandlerKt;
import com.google.maps.android.compose.InputHandlerNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputHandlerNodeClickSetter implements Function2 {

    public InputHandlerNodeClickSetter() {}

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object node, Object handler) {
        return InputHandlerKt.x((InputHandlerNode) node, (Function1) handler);
    }

    public InputHandlerNodeClickSetter(int i) {}
}
