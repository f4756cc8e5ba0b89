package com.meltatec.client.android.sdk.core

import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException
import java.security.InvalidParameterException

/**
 * Holds the given CID during the SDK session,
 * Throws [InvalidOperationException] if the CID is already set
 * Throws [InvalidParameterException] if the provided CID is empty
 */
internal class CidCache {
    private var cid: String? = null

    fun get(): String? = cid

    fun set(cid: String) {
        // Emptiness is checked first, so an empty value never counts as set and a valid CID can
        // still follow. Set-once after that.
        if (cid.isEmpty()) {
            throw InvalidParameterException("cid parameter can not be empty")
        }
        if (this.cid != null) {
            throw InvalidOperationException("CID is already set to %s and can not be changed".format(this.cid))
        }
        this.cid = cid
    }
}
