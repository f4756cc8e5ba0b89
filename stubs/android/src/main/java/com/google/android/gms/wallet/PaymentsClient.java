// Stand-in for Google Play services Wallet (no registry serves it): Google Pay is not ready here and a payment never completes (unpaid).
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    PaymentsClient() {
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(false);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new ApiException(new Status(WalletConstants.ERROR_CODE_SERVICE_UNAVAILABLE, "Google Pay not available")));
    }
}
