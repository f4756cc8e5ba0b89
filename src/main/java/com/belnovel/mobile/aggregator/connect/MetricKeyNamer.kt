/*
 * Names an aggregate metric by its metricKey, as a function passable wherever metric-to-text
 * mapping is expected.
 */
package com.belnovel.mobile.aggregator.connect

import androidx.health.connect.client.aggregate.AggregateMetric

/**
 * Internal use only.
 */
internal object MetricKeyNamer : (AggregateMetric<*>) -> CharSequence {
    override fun invoke(metric: AggregateMetric<*>): CharSequence = metric.metricKey
}
