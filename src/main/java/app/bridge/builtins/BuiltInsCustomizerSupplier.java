/*
 * Function0 that forwards its captured JvmBuiltInsCustomizer to the static JvmBuiltInsCustomizer.d
 * and returns that result on each invoke.
 */
package app.bridge.builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;

public class BuiltInsCustomizerSupplier implements Function0 {
    public final JvmBuiltInsCustomizer customizer;

    public BuiltInsCustomizerSupplier(JvmBuiltInsCustomizer customizer) {
        this.customizer = customizer;
    }

    @Override
    public Object invoke() {
        return JvmBuiltInsCustomizer.d(customizer);
    }
}
