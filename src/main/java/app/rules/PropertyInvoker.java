/*
 * Kotlin one-argument function that forwards its argument, without a cast, to e_2.a_2.b and
 * returns that result.
 */
package app.rules;

import com.calbeno.xm.sdk.rulesEngine.properties.e_2;

import kotlin.jvm.functions.Function1;

public final class PropertyInvoker implements Function1 {
    public PropertyInvoker() {}

    @Override
    public final Object invoke(Object element) {
        return e_2.a_2.b(element);
    }

    public PropertyInvoker(int i) {}
}
