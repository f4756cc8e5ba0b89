/*
 * Casts its argument to MembershipDeliveryType and returns the result of ignoreDeliveryType on
 * ComposableSingletons$AddressAndTermsComponentKt$DeliveryTypeSectionLambda. An argument of any
 * other type throws ClassCastException before that call; null is passed along.
 */
package app.join.payment;

import com.dormevel.app.screens.join.paymentinformation.ComposableSingletons$AddressAndTermsComponentKt$DeliveryTypeSectionLambda;
import com.dormevel.app.screens.join.paymentinformation.MembershipDeliveryType;

import kotlin.jvm.functions.Function1;

public final class MembershipDeliveryTypeMapper implements Function1 {
    public MembershipDeliveryTypeMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        MembershipDeliveryType type = (MembershipDeliveryType) obj;
        return ComposableSingletons$AddressAndTermsComponentKt$DeliveryTypeSectionLambda.ignoreDeliveryType(type);
    }

    public MembershipDeliveryTypeMapper(int i) {
    }
}
