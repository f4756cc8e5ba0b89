package com.meltatec.client.android.sdk.common.collection

import com.meltatec.client.android.sdk.common.backend.CollectionItem
import com.meltatec.client.android.sdk.common.collection.collectors.Collector
import com.meltatec.client.android.sdk.common.collection.collectors.ContinuousCollector
import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository
import com.meltatec.client.android.sdk.common.logging.Log

/**
 * Runs the registered collectors: starts and stops the continuous ones and gathers what all of
 * them have. Collectors switched off by their setting, or disabled by the client, are skipped.
 */
class CollectorService(
    private val collectorRepository: CollectorRepository,
    private val configurationRepository: ConfigurationRepository
) {
    @Volatile
    var disabledCollectors: Set<CollectorID> = emptySet()

    fun addCollectors(vararg collectors: Collector) {
        collectors.forEach { collectorRepository.add(it) }
    }

    private fun enabledCollectors(): List<Collector> = collectorRepository.getAll().filter {
        it.collectorID !in disabledCollectors && configurationRepository.isEnabled(it.configKey)
    }

    fun startContinuousCollectors() {
        enabledCollectors().filterIsInstance<ContinuousCollector<*>>().filter { !it.isStarted }.forEach {
            try {
                it.start()
            } catch (t: Throwable) {
                Log.logger.error("Failed starting the ${it.friendlyName} collector", t)
            }
        }
    }

    fun stopContinuousCollectors() {
        collectorRepository.getAll().filterIsInstance<ContinuousCollector<*>>().filter { it.isStarted }.forEach {
            try {
                it.stop()
            } catch (t: Throwable) {
                Log.logger.error("Failed stopping the ${it.friendlyName} collector", t)
            }
        }
    }

    /**
     * What the enabled continuous collectors queued since the last call, by collector.
     */
    fun collectContinuous(): Map<Collector, Collection<CollectionItem>> =
        collect(enabledCollectors().filterIsInstance<ContinuousCollector<*>>())

    /**
     * One collection from every enabled on-demand collector, as sent once per session.
     */
    fun collectOnDemand(): Map<Collector, Collection<CollectionItem>> =
        collect(enabledCollectors().filter { it !is ContinuousCollector<*> })

    private fun collect(collectors: List<Collector>): Map<Collector, Collection<CollectionItem>> =
        collectors.mapNotNull { collector -> collector.collect()?.let { collector to it } }.toMap()
}
