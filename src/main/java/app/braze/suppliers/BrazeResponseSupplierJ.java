/*
 * Adapts the static call m_2.e() to Kotlin's Function0; each invoke returns that call's result
 * unchanged.
 */
package app.braze.suppliers;

import com.braze.models.response.m_2;

import kotlin.jvm.functions.Function0;

public final class BrazeResponseSupplierJ implements Function0 {
    public BrazeResponseSupplierJ() {
    }

    @Override
    public Object invoke() {
        return m_2.e();
    }

    public BrazeResponseSupplierJ(int i) {
    }
}
