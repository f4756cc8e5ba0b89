/*
 * Adapts the static JvmBuiltInsCustomizer.c to Function1 by supplying the captured customizer plus
 * the invoke argument.
 */
package app.bridge.builtins;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;

public class BuiltInsCustomizerPairHandler implements Function1 {
    public final JvmBuiltInsCustomizer customizer;

    public BuiltInsCustomizerPairHandler(JvmBuiltInsCustomizer customizer) {
        this.customizer = customizer;
    }

    @Override
    public Object invoke(Object pair) {
        // The argument must be a kotlin.Pair; anything else fails here with ClassCastException.
        return JvmBuiltInsCustomizer.c(customizer, (Pair) pair);
    }
}
