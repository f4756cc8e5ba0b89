/*
 * Receives JSON strings that page scripts send through the JavaScript bridge.
 */
package com.dormevel.app.screens.newsdetail

interface OnJsonDataReceived {
    fun jsonData(jsonData: String?)
}
