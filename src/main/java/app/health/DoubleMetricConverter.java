/*
 * An identity converter for aggregate metrics that returns the incoming Double unchanged.
 */
package app.health;

import androidx.health.connect.client.aggregate.AggregateMetric;

public final class DoubleMetricConverter implements AggregateMetric.Converter.FromDouble {
    public DoubleMetricConverter() {}

    @Override
    public final Object invoke(Object value) {
        Double doubleValue = (Double) value;
        // Unboxing makes a null value throw a NullPointerException; the unboxed result is not
        // used.
        doubleValue.doubleValue();
        return doubleValue;
    }

    public DoubleMetricConverter(int i) {}
}
