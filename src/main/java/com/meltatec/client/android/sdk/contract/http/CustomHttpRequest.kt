package com.meltatec.client.android.sdk.contract.http

class CustomHttpRequest : IHttpRequest {
    override var url: String? = null
        private set
    override var method: String? = null
        private set
    override var body: String? = null
        private set
    override val headers: MutableMap<String, String?> = LinkedHashMap()
    override var connectionTimeout: Int = 0
        private set
    override var responseTimeout: Int = 0
        private set

    fun setURL(url: String) {
        this.url = url
    }

    fun setMethod(method: String) {
        this.method = method
    }

    fun setBody(body: String) {
        this.body = body
    }

    fun setHeader(name: String, value: String?) {
        headers[name] = value
    }

    fun setConnectionTimeout(timeout: Int) {
        connectionTimeout = timeout
    }

    fun setResponseTimeout(timeout: Int) {
        responseTimeout = timeout
    }
}
