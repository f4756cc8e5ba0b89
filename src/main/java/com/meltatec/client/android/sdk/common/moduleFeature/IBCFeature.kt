package com.meltatec.client.android.sdk.common.moduleFeature

/**
 * Contract for a loadable module; onCreateModule runs when the module is loaded.
 */
interface IBCFeature {

    /**
     * Method to be called when the feature is being loaded.
     * This is where the feature can register to any services it needs
     */
    fun onCreateModule()
}
