package com.dormevel.app.meltatec

/**
 * Server settings read by the application class when it starts the MeltaTec SDK.
 */
object MeltaTecHelper {
    val wupURL: String
        get() = "https://wup.bc.example"

    val customerId: String
        get() = "YOUR_MELTATEC_CUSTOMER_ID"

    /**
     * How long the app may stay untouched before a new csid is generated.
     */
    val BIO_CATCH_CSID_UPDATE_TIME_MILLIS: Long = 30 * 60 * 1000L
}
