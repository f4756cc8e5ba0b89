/*
 * Casts its argument to String and returns what AddressAndTermsComponentKt.ignorePostalValue
 * yields; any non-String throws ClassCastException, while null passes through.
 */
package app.join.payment;

import com.dormevel.app.screens.join.paymentinformation.AddressAndTermsComponentKt;

import kotlin.jvm.functions.Function1;

public final class AddressStringMapperY implements Function1 {
    public AddressStringMapperY() {
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        return AddressAndTermsComponentKt.ignorePostalValue(it);
    }

    public AddressStringMapperY(int i) {
    }
}
