// Stand-in for Google Play services Fitness (no registry serves it; the Fit service is not on this host): the fields of a data point.
package com.google.android.gms.fitness.data;

public final class Field {
    public static final Field FIELD_WEIGHT = new Field("weight");
    public static final Field FIELD_STEPS = new Field("steps");
    public static final Field FIELD_NUTRIENTS = new Field("nutrients");
    public static final String NUTRIENT_CALORIES = "calories";

    private final String name;

    private Field(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
