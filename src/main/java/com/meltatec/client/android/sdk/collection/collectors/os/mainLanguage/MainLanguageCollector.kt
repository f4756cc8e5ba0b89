/*
 * Collects the default locale on demand as a string and wraps it in a MainLanguageModel. The
 * collector is identified by the MainLanguage ID, switched on or off by the
 * enableMainLanguageFeature config key, and reported as main_lang.
 */
package com.meltatec.client.android.sdk.collection.collectors.os.mainLanguage

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.wrappers.Locale

class MainLanguageCollector(private val locale: Locale) : OnDemandCollector<MainLanguageModel>() {
    public override fun runCollection(): MainLanguageModel {
        // The locale object's own toString form is what gets stored, with no further formatting.
        val mainLanguage = locale.getDafault().toString()
        return MainLanguageModel(mainLanguage)
    }

    override val collectorID: CollectorID get() {
        return CollectorID.MainLanguage
    }

    override val configKey: ConfigKeys get() {
        return ConfigKeys.enableMainLanguageFeature
    }

    override val friendlyName: String get() {
        return "main_lang"
    }

}
