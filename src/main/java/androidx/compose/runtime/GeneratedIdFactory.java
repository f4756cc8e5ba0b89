/*
 * Supplier that returns whatever b_2.a() produces, once per invocation.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class GeneratedIdFactory implements Function0 {
    public GeneratedIdFactory() {}

    @Override
    public final Object invoke() {
        return b_2.a();
    }

    public GeneratedIdFactory(int i) {}
}
