// Stand-in for Google Play services Fitness (no registry serves it; the Fit service is not on this host): clients whose calls all fail with "API not available".
package com.google.android.gms.fitness;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataUpdateListenerRegistrationRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Fitness {
    public static final Scope SCOPE_ACTIVITY_READ = new Scope("https://www.googleapis.com/auth/fitness.activity.read");

    private Fitness() {
    }

    static <T> Task<T> unavailable() {
        return Tasks.forException(new ApiException(new Status(17, "Fitness API not available")));
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient();
    }

    public static ConfigClient getConfigClient(Context context, GoogleSignInAccount account) {
        return new ConfigClient();
    }

    public static RecordingClient getRecordingClient(Context context, GoogleSignInAccount account) {
        return new RecordingClient();
    }

    public static final class HistoryClient {
        public Task<DataReadResponse> readData(DataReadRequest request) {
            return unavailable();
        }

        public Task<Void> registerDataUpdateListener(DataUpdateListenerRegistrationRequest request) {
            return unavailable();
        }

        public Task<Void> unregisterDataUpdateListener(PendingIntent intent) {
            return unavailable();
        }
    }

    public static final class ConfigClient {
        public Task<Void> disableFit() {
            return unavailable();
        }
    }

    public static final class RecordingClient {
        public Task<Void> unsubscribe(DataType dataType) {
            return unavailable();
        }
    }
}
