/*
 * Binds one JvmBuiltInsCustomizer into a Function0 whose invoke forwards it to the static
 * JvmBuiltInsCustomizer.b and returns that result.
 */
package app.bridge.builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;

public class BuiltInsCustomizerInvoker implements Function0 {
    public final JvmBuiltInsCustomizer customizer;

    public BuiltInsCustomizerInvoker(JvmBuiltInsCustomizer customizer) {
        this.customizer = customizer;
    }

    @Override
    public Object invoke() {
        return JvmBuiltInsCustomizer.b(customizer);
    }
}
