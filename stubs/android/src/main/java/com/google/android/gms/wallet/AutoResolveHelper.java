// Stand-in for Google Play services Wallet (no registry serves it): tasks resolve to nothing; no result is delivered.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;

    private AutoResolveHelper() {
    }

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
    }

    public static Status getStatusFromIntent(Intent data) {
        return new Status(WalletConstants.ERROR_CODE_SERVICE_UNAVAILABLE, "Google Pay not available");
    }
}
