package com.meltatec.client.android.sdk.techicalServices

class URLFields
/**
 * @param address server url
 */
constructor(

        var cid: String,
        address: String
) {
    // Starts as address and can be reassigned later.
    var serverURL: String = address
}
