// Stand-in for Google Play services Fitness (no registry serves it; the Fit service is not on this host): a read result.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;

import java.util.Collections;
import java.util.List;

public final class DataReadResponse {
    public Status getStatus() {
        return new Status(17, "Fitness API not available");
    }

    public List<DataSet> getDataSets() {
        return Collections.emptyList();
    }

    public List<Bucket> getBuckets() {
        return Collections.emptyList();
    }
}
