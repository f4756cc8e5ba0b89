/*
 * Maps host-supplied language strings into LanguageModel. The collector ID here is
 * CollectorID.Language, in the singular, while the name and config key use the plural, languages.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.languages

import com.meltatec.client.android.sdk.collection.collectors.os.language.LanguageModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx

abstract class LanguagesCollectorEx : OnDemandCollectorEx() {
    override val friendlyName: String get() = "languages"
    override val collectorID: CollectorID get() = CollectorID.Language
    override val configKey: ConfigKeys get() = ConfigKeys.enableLanguagesFeature

    /**
     * Because collectedItem is abstract, subclasses must supply it. Returning null makes
     * collectItem return null rather than an empty LanguageModel.
     */
    override fun collectItem() = collectedItem?.let { LanguageModel(it.languages) }

    abstract val collectedItem: LanguagesModelEx?
}
