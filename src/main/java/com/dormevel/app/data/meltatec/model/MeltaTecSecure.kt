/*
 * Pairs a nullable fraud flag and error text with a LookupByEmailResults payload.
 */
package com.dormevel.app.data.meltatec.model

data class MeltaTecSecure(
    var fraud: Boolean? = null,
    var message: LookupByEmailResults? = null,
    var errorMessage: String? = null,
)
