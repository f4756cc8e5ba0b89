/*
 * Casts its argument to String and returns what AddressAndTermsComponentKt.ignoreFirstNameValue
 * gives for it; a non-String argument throws ClassCastException, null passes through.
 */
package app.join.payment;

import com.dormevel.app.screens.join.paymentinformation.AddressAndTermsComponentKt;

import kotlin.jvm.functions.Function1;

public final class AddressStringMapperR implements Function1 {
    public AddressStringMapperR() {
    }

    @Override
    public final Object invoke(Object obj) {
        String value = (String) obj;
        return AddressAndTermsComponentKt.ignoreFirstNameValue(value);
    }

    public AddressStringMapperR(int i) {
    }
}
