// Stand-in for Google Play services Wallet (no registry serves it): payment data, which no intent carries here.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    private PaymentData() {
    }

    public static PaymentData getFromIntent(Intent intent) {
        return null;
    }

    public String toJson() {
        return null;
    }
}
