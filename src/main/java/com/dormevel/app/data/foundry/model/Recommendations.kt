package com.dormevel.app.data.foundry.model

data class Recommendations(
    val modelUuid: String? = null,
    val responseData: List<ResponseData>? = null,
) {
    /**
     * Reads only the first entry's txid; returns an empty string when missing.
     */
    fun getTxId(): String {
        return responseData?.firstOrNull()?.txid ?: ""
    }
}
