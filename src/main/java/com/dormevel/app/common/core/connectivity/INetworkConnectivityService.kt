/*
 * Interface for a yes/no network check; CoreModule binds NetworkConnectivityService to it.
 */
package com.dormevel.app.common.core.connectivity

interface INetworkConnectivityService {

    fun isNetworkAvailable(): Boolean
}
