/*
 * Function0 that hands its captured JvmBuiltIns to the static JvmBuiltIns.o and returns that
 * result each time it is invoked.
 */
package app.bridge.builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;

public class JvmBuiltInsCreator implements Function0 {
    public final JvmBuiltIns builtIns;

    public JvmBuiltInsCreator(JvmBuiltIns builtIns) {
        this.builtIns = builtIns;
    }

    @Override
    public Object invoke() {
        return JvmBuiltIns.o(builtIns);
    }
}
