package com.meltatec.client.android.sdk.core.session

/**
 * Holds a single csid value.
 */
class CsidCache {

    /**
     * Null until set is called; set(null) clears the cached value again.
     */
    private var csid: String? = null

    fun get(): String? = csid

    fun set(csid: String?) {
        this.csid = csid
    }
}
