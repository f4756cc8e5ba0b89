// Stand-in for Google Play services Fitness (no registry serves it; the Fit service is not on this host): a set of data points.
package com.google.android.gms.fitness.data;

public final class DataSet {
    private final DataType dataType;

    public DataSet(DataType dataType) {
        this.dataType = dataType;
    }

    public DataType getDataType() {
        return dataType;
    }
}
