/*
 * Returns AddressAndTermsComponentKt.ignoreStateValue for its argument cast to String; a
 * non-String argument throws ClassCastException, and null reaches the call.
 */
package app.join.payment;

import com.dormevel.app.screens.join.paymentinformation.AddressAndTermsComponentKt;

import kotlin.jvm.functions.Function1;

public final class AddressStringMapperX implements Function1 {
    public AddressStringMapperX() {
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        return AddressAndTermsComponentKt.ignoreStateValue(it);
    }

    public AddressStringMapperX(int i) {
    }
}
