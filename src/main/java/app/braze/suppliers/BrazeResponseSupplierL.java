/*
 * Adapts the static call m_2.c() to Kotlin's Function0; each invoke returns that call's result
 * unchanged.
 */
package app.braze.suppliers;

import com.braze.models.response.m_2;

import kotlin.jvm.functions.Function0;

public final class BrazeResponseSupplierL implements Function0 {
    public BrazeResponseSupplierL() {
    }

    @Override
    public Object invoke() {
        return m_2.c();
    }

    public BrazeResponseSupplierL(int i) {
    }
}
