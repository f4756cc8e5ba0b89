/*
 * Casts its argument to String and returns AddressAndTermsComponentKt.ignoreCityValue's result;
 * another type throws ClassCastException, and null is passed through unchanged.
 */
package app.join.payment;

import com.dormevel.app.screens.join.paymentinformation.AddressAndTermsComponentKt;

import kotlin.jvm.functions.Function1;

public final class AddressStringMapperV implements Function1 {
    public AddressStringMapperV() {
    }

    @Override
    public final Object invoke(Object obj) {
        String value = (String) obj;
        return AddressAndTermsComponentKt.ignoreCityValue(value);
    }

    public AddressStringMapperV(int i) {
    }
}
