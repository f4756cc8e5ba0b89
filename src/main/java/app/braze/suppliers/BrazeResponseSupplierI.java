/*
 * Adapts the static call m_2.f() to Kotlin's Function0; each invoke returns that call's result
 * unchanged.
 */
package app.braze.suppliers;

import com.braze.models.response.m_2;

import kotlin.jvm.functions.Function0;

public final class BrazeResponseSupplierI implements Function0 {
    public BrazeResponseSupplierI() {
    }

    @Override
    public Object invoke() {
        return m_2.f();
    }

    public BrazeResponseSupplierI(int i) {
    }
}
