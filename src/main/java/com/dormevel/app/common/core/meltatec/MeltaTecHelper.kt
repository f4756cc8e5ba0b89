package com.dormevel.app.common.core.meltatec

/**
 * These getters are read on every start call and passed straight to MeltaTecClient.start.
 */
internal object MeltaTecHelper {
    val meltaTecServerUrl: String
        get() = "https://wup.bc.example"

    val customerId: String
        get() = "YOUR_MELTATEC_CUSTOMER_ID"
}
