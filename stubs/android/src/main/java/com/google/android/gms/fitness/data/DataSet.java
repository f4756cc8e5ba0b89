// Stand-in for Google Play services Fitness (no registry serves it; the Fit service is not on this host): a set of data points.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;

public final class DataSet {
    private final DataType dataType;
    private final List<DataPoint> dataPoints = new ArrayList<>();

    public DataSet(DataType dataType) {
        this.dataType = dataType;
    }

    public DataType getDataType() {
        return dataType;
    }

    public List<DataPoint> getDataPoints() {
        return dataPoints;
    }

    public void add(DataPoint dataPoint) {
        dataPoints.add(dataPoint);
    }
}
