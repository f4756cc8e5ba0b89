/*
 * Supplies the standard Authorization header name for token-carrying requests.
 */
package com.dormevel.app.common.core.network

class AuthTokenBearer : ITokenHeaderStrategy {
    override val headerName: String
        get() = "Authorization"
}
