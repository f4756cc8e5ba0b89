/*
 * Lets implementations supply the name of a request header.
 */
package com.dormevel.app.common.core.network

interface ITokenHeaderStrategy {
    val headerName: String
}
