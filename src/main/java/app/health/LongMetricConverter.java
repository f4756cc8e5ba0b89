/*
 * An identity converter for aggregate metrics that returns the incoming Long unchanged.
 */
package app.health;

import androidx.health.connect.client.aggregate.AggregateMetric;

public final class LongMetricConverter implements AggregateMetric.Converter.FromLong {
    public LongMetricConverter() {}

    @Override
    public final Object invoke(Object value) {
        Long longValue = (Long) value;
        // Unboxing makes a null value throw; the unboxed result is not used.
        longValue.longValue();
        return longValue;
    }

    public LongMetricConverter(int i) {}
}
