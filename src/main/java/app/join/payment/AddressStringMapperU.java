/*
 * Casts the incoming object to String and returns what
 * AddressAndTermsComponentKt.ignoreOptionalValue returns for it; non-Strings throw
 * ClassCastException, null passes through.
 */
package app.join.payment;

import com.dormevel.app.screens.join.paymentinformation.AddressAndTermsComponentKt;

import kotlin.jvm.functions.Function1;

public final class AddressStringMapperU implements Function1 {
    public AddressStringMapperU() {
    }

    @Override
    public final Object invoke(Object obj) {
        String value = (String) obj;
        return AddressAndTermsComponentKt.ignoreOptionalValue(value);
    }

    public AddressStringMapperU(int i) {
    }
}
