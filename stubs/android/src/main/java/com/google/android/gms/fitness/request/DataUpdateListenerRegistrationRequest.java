// Stand-in for Google Play services Fitness (no registry serves it; the Fit service is not on this host): a data update listener registration.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;

import com.google.android.gms.fitness.data.DataType;

public final class DataUpdateListenerRegistrationRequest {
    private DataUpdateListenerRegistrationRequest() {
    }

    public static final class Builder {
        public Builder setDataType(DataType dataType) {
            return this;
        }

        public Builder setPendingIntent(PendingIntent intent) {
            return this;
        }

        public DataUpdateListenerRegistrationRequest build() {
            return new DataUpdateListenerRegistrationRequest();
        }
    }
}
