/*
 * Casts the argument to String, then returns the result of
 * AddressAndTermsComponentKt.ignoreLastNameValue for it; any other type throws ClassCastException,
 * null passes.
 */
package app.join.payment;

import com.dormevel.app.screens.join.paymentinformation.AddressAndTermsComponentKt;

import kotlin.jvm.functions.Function1;

public final class AddressStringMapperS implements Function1 {
    public AddressStringMapperS() {
    }

    @Override
    public final Object invoke(Object obj) {
        String value = (String) obj;
        return AddressAndTermsComponentKt.ignoreLastNameValue(value);
    }

    public AddressStringMapperS(int i) {
    }
}
