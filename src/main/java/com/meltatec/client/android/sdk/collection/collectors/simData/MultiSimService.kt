package com.meltatec.client.android.sdk.collection.collectors.simData

/**
 * Reports whether the device has no, one or several SIMs, with the operator of the one the
 * telephony service reports.
 */
internal class MultiSimService(
    private val singleSimService: SingleSimService,
    private val activeSimCount: () -> Int
) {
    fun collectMultiSimDataModel(): MultiSimDataModel {
        val count = activeSimCount()
        val simType = when {
            count <= 0 -> SimType.NONE
            count == 1 -> SimType.SINGLE
            else -> SimType.MULTI
        }
        return MultiSimDataModel(simType, listOfNotNull(singleSimService.collectSimDataModel()).toMutableList())
    }
}
