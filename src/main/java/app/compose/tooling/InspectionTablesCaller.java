/*
 * Wraps a call to InspectionTablesKt.a as a no-argument Kotlin function; invoke makes that call
 * and then returns null.
 */
package app.compose.tooling;

import androidx.compose.runtime.tooling.InspectionTablesKt;

import kotlin.jvm.functions.Function0;

public final class InspectionTablesCaller implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        InspectionTablesKt.a();
        return null;
    }
}
