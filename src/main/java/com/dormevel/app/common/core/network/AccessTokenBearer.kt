/*
 * Supplies the header name that carries the access token for requests.
 */
package com.dormevel.app.common.core.network

class AccessTokenBearer : ITokenHeaderStrategy {
    override val headerName: String
        get() = "accesstoken"
}
