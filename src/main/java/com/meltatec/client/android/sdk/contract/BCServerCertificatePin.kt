package com.meltatec.client.android.sdk.contract

import com.meltatec.client.android.sdk.common.logging.Log
import java.util.Date

/**
 * @property sha256 sha256 string of the pinned server certificate.
 * @property expiry date of expiry of pinned certificate. Expired pins are filtered out.
 *
 */
data class BCServerCertificatePin(
    val sha256: String,
    val expiry: Date
) {
    /**
     * A pin whose expiry equals the current instant still counts as valid, because before() is
     * strict.
     */
    internal fun isExpired(): Boolean {
        return expiry.before(Date())
    }
}

/**
 * Returns only the hashes of unexpired pins and logs each expired one as critical. An empty result
 * means every pin has expired.
 */
internal fun filterNotExpiredPins(pins: List<BCServerCertificatePin>): List<String> {
    return pins.filter {
        val isExpired = it.isExpired()
        if (isExpired) Log.logger.critical("wupServer certificate expiry date has reached at: ${it.expiry}")
        !isExpired
    }.map { it.sha256 }
}
