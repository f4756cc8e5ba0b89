// Stand-in for Google Play services Fitness (no registry serves it; the Fit service is not on this host): a data source.
package com.google.android.gms.fitness.data;

public final class DataSource {
    public static final int TYPE_RAW = 0;
    public static final int TYPE_DERIVED = 1;

    private final String streamName;

    private DataSource(String streamName) {
        this.streamName = streamName;
    }

    public String getStreamIdentifier() {
        return streamName;
    }

    public static final class Builder {
        public Builder setAppPackageName(String packageName) {
            return this;
        }

        public Builder setDataType(DataType dataType) {
            return this;
        }

        public Builder setType(int type) {
            return this;
        }

        private String streamName = "";

        public Builder setStreamName(String streamName) {
            this.streamName = streamName;
            return this;
        }

        public DataSource build() {
            return new DataSource(streamName);
        }
    }
}
