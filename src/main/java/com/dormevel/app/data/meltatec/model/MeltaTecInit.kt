/*
 * Wraps status, status code and error text around a LookupByEmailResults payload in message.
 */
package com.dormevel.app.data.meltatec.model

data class MeltaTecInit(
    var status: String? = null,
    var statusCode: String? = null,
    var message: LookupByEmailResults? = null,
    var errorMessage: String? = null,
)
