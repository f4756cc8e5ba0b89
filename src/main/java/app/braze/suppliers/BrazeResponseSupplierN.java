/*
 * Adapts the static call m_2.a() to Kotlin's Function0; each invoke returns that call's result
 * unchanged.
 */
package app.braze.suppliers;

import com.braze.models.response.m_2;

import kotlin.jvm.functions.Function0;

public final class BrazeResponseSupplierN implements Function0 {
    public BrazeResponseSupplierN() {
    }

    @Override
    public Object invoke() {
        return m_2.a();
    }

    public BrazeResponseSupplierN(int i) {
    }
}
