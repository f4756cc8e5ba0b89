// Stand-in for Google Play services Pay (no registry serves it): the Pay API is available and the wallet
// keeps every pass it is given (savedPasses), answering the save as the wallet app does, with RESULT_OK.
package com.google.android.gms.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Pay {
    /** The passes saved to the wallet, newest last. */
    public static final List<String> savedPasses = new CopyOnWriteArrayList<>();

    private Pay() {
    }

    public static PayClient getClient(Activity activity) {
        return new PayClient();
    }

    public static final class PayClient {
        public static final int AVAILABLE = 0;
        public static final int NOT_ELIGIBLE = 2;

        public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
            return Tasks.forResult(AVAILABLE);
        }

        public void savePasses(String json, Activity activity, int requestCode) {
            savedPasses.add(json);
            System.out.println("(wallet) pass saved");
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    java.lang.reflect.Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    result.setAccessible(true);
                    result.invoke(activity, requestCode, Activity.RESULT_OK, null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }
}
