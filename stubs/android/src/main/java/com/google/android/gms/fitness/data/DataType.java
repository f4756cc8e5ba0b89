// Stand-in for Google Play services Fitness (no registry serves it; the Fit service is not on this host): data types.
package com.google.android.gms.fitness.data;

public final class DataType {
    public static final DataType AGGREGATE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta", null);
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta", AGGREGATE_STEP_COUNT_DELTA);
    public static final DataType TYPE_MOVE_MINUTES = new DataType("com.google.active_minutes", null);
    public static final DataType TYPE_NUTRITION = new DataType("com.google.nutrition", null);
    public static final DataType TYPE_WEIGHT = new DataType("com.google.weight", null);
    public static final DataType TYPE_DISTANCE_DELTA = new DataType("com.google.distance.delta", null);
    public static final DataType TYPE_HEART_RATE_BPM = new DataType("com.google.heart_rate.bpm", null);
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType("com.google.calories.expended", null);

    private final String name;
    private final DataType aggregateType;

    private DataType(String name, DataType aggregateType) {
        this.name = name;
        this.aggregateType = aggregateType;
    }

    public String getName() {
        return name;
    }

    public DataType getAggregateType() {
        return aggregateType;
    }
}
