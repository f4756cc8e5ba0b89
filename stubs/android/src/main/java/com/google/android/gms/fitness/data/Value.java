// Stand-in for Google Play services Fitness (no registry serves it; the Fit service is not on this host): the value of a data point's field.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;

public final class Value {
    private float floatValue;
    private int intValue;
    private final Map<String, Float> keyValues = new HashMap<>();

    public float asFloat() {
        return floatValue;
    }

    public int asInt() {
        return intValue;
    }

    public Float getKeyValue(String key) {
        return keyValues.get(key);
    }

    public void setFloat(float value) {
        floatValue = value;
    }

    public void setInt(int value) {
        intValue = value;
    }

    public void setKeyValue(String key, float value) {
        keyValues.put(key, value);
    }
}
