/*
 * Joins implementer values with "|" in list order and hashes them via Util.sha256 on every read.
 */
package com.calbeno.xm.sdk.common.rulesEngine.interfaces

import com.calbeno.xm.sdk.common.utils.Util

interface EXPHashable {
    fun hashValues(): ArrayList<String>

    val hash: String
        get() = Util.sha256(hashValues().joinToString("|"))
}
