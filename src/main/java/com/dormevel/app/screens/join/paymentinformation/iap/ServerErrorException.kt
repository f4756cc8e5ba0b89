/*
 * A Throwable carrying an integer server error code and optional message.
 */
package com.dormevel.app.screens.join.paymentinformation.iap

class ServerErrorException(
    val code: Int,
    message: String? = null
) : Throwable(message)
