/*
 * Lets a subclass supply the main language, which collectItem wraps into the SDK's
 * MainLanguageModel. It returns null whenever the subclass returns null. The collector is
 * identified by CollectorID.MainLanguage, the friendly name main_lang and the
 * enableMainLanguageFeature config key.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.mainLanguage

import com.meltatec.client.android.sdk.collection.collectors.os.mainLanguage.MainLanguageModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx

/**
 * Provide main language collection.
 */
abstract class MainLanguageCollectorEx: OnDemandCollectorEx() {

    /**
     * Collect the main language.
     *
     * @return MainLanguageModel instance if main language successfully collected, null otherwise
     */
    internal override fun collectItem(): MainLanguageModel? = getCollectedItem()?.let { MainLanguageModel(it.mainLanguage) }

    /**
     * Subclass hook. A null result makes collectItem return null.
     */
    abstract fun getCollectedItem() : MainLanguageModelEx?

    override val collectorID: CollectorID get() = CollectorID.MainLanguage

    override val friendlyName: String get() = "main_lang"

    override val configKey: ConfigKeys get() = ConfigKeys.enableMainLanguageFeature
}
