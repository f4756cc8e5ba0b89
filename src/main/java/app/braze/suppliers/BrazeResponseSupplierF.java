/*
 * Adapts the static call m_2.d() to Kotlin's Function0; each invoke returns that call's result
 * unchanged.
 */
package app.braze.suppliers;

import com.braze.models.response.m_2;

import kotlin.jvm.functions.Function0;

public final class BrazeResponseSupplierF implements Function0 {
    public BrazeResponseSupplierF() {
    }

    @Override
    public Object invoke() {
        return m_2.d();
    }

    /**
     * The int argument is ignored, so this builds the same stateless instance as the no-argument
     * constructor.
     */
    public BrazeResponseSupplierF(int i) {
    }
}
