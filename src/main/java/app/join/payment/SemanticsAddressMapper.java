/*
 * Casts its argument to a Compose SemanticsPropertyReceiver and returns
 * AddressAndTermsComponentKt.setSectionHeadingSemantics applied to it; an argument of another type
 * fails with ClassCastException before the call.
 */
package app.join.payment;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.screens.join.paymentinformation.AddressAndTermsComponentKt;

import kotlin.jvm.functions.Function1;

public final class SemanticsAddressMapper implements Function1 {
    public SemanticsAddressMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        return AddressAndTermsComponentKt.setSectionHeadingSemantics(semantics);
    }

    public SemanticsAddressMapper(int i) {
    }
}
