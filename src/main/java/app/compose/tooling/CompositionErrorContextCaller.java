/*
 * Wraps a call to CompositionErrorContextKt.a as a no-argument Kotlin function; invoke makes that
 * call and then returns null.
 */
package app.compose.tooling;

import androidx.compose.runtime.tooling.CompositionErrorContextKt;

import kotlin.jvm.functions.Function0;

public final class CompositionErrorContextCaller implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CompositionErrorContextKt.a();
        return null;
    }
}
