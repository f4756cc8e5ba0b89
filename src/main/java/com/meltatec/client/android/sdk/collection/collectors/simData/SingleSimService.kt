package com.meltatec.client.android.sdk.collection.collectors.simData

import android.telephony.TelephonyManager

/**
 * Reads the operator of the SIM the telephony service reports.
 */
internal class SingleSimService(private val telephonyManager: TelephonyManager) {
    /**
     * Null when the SIM is not ready. An operator code that is not a number is sent as 0.
     */
    fun collectSimDataModel(): SimDataModel? {
        if (telephonyManager.simState != TelephonyManager.SIM_STATE_READY) {
            return null
        }
        val operator = telephonyManager.simOperator ?: ""
        return SimDataModel(
            telephonyManager.simOperatorName,
            telephonyManager.simCountryIso,
            operator.take(3).toIntOrNull() ?: 0,
            operator.drop(3).toIntOrNull() ?: 0
        )
    }
}
