/*
 * Adapts the static call m_2.b() to Kotlin's Function0; each invoke returns that call's result
 * unchanged.
 */
package app.braze.suppliers;

import com.braze.models.response.m_2;

import kotlin.jvm.functions.Function0;

public final class BrazeResponseSupplierK implements Function0 {
    public BrazeResponseSupplierK() {
    }

    @Override
    public Object invoke() {
        return m_2.b();
    }

    public BrazeResponseSupplierK(int i) {
    }
}
