// Stand-in for Google Play services Pay (no registry serves it): the Pay API is reported unavailable.
package com.google.android.gms.pay;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Pay {
    private Pay() {
    }

    public static PayClient getClient(Activity activity) {
        return new PayClient();
    }

    public static final class PayClient {
        public static final int NOT_ELIGIBLE = 2;

        public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
            return Tasks.forResult(NOT_ELIGIBLE);
        }

        public void savePasses(String json, Activity activity, int requestCode) {
        }
    }
}
