/*
 * Converts its argument to String by cast and returns
 * AddressAndTermsComponentKt.ignoreStreetValue's result; a non-String raises ClassCastException
 * while null reaches the call.
 */
package app.join.payment;

import com.dormevel.app.screens.join.paymentinformation.AddressAndTermsComponentKt;

import kotlin.jvm.functions.Function1;

public final class AddressStringMapperT implements Function1 {
    public AddressStringMapperT() {
    }

    @Override
    public final Object invoke(Object obj) {
        String value = (String) obj;
        return AddressAndTermsComponentKt.ignoreStreetValue(value);
    }

    public AddressStringMapperT(int i) {
    }
}
