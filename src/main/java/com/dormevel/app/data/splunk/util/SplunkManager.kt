/*
 * Sends log messages to a remote logging repository. Each request carries the caller's process id
 * and message, the subject read from the current token and the stored "federated_id" value.
 * logError and logInfo build identical requests and differ only in the repository call and the
 * collector that prints the outcome.
 */
package com.dormevel.app.data.splunk.util

import com.dormevel.app.common.core.network.constants.ApiHeader
import com.dormevel.app.common.core.okta.OktaUtility
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository
import com.dormevel.app.data.splunk.dto.SplunkLogRequestDto
import com.dormevel.app.data.splunk.remote.ISplunkRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SplunkManager @Inject constructor(
    private val repository: ISplunkRepository,
    private val securedPreferences: ISecuredPreferencesRepository,
    private val oktaUtility: OktaUtility
) {

    companion object {
        const val TAG = "SplunkManager"
    }

    private suspend fun logInfo(processId: String, message: String) {
        // The token is read from ApiHeader at call time, so each request carries the subject of
        // whichever token is current then.
        val subId = oktaUtility.getSubFromToken(ApiHeader.token)
        val request = SplunkLogRequestDto(
            processId = processId,
            message = message,
            oktaClientId = securedPreferences.getString("federated_id"),
            subId = subId,
        )
        repository.logInfo(request).collect(InfoLogCollector.instance)
    }

    suspend fun logError(processId: String, message: String) {
        // As in logInfo, the subject and federated id are looked up again on every call rather
        // than cached.
        val subId = oktaUtility.getSubFromToken(ApiHeader.token)
        val request = SplunkLogRequestDto(
            processId = processId,
            message = message,
            oktaClientId = securedPreferences.getString("federated_id"),
            subId = subId,
        )

        // collect the flow so the request actually runs
        repository.logError(request).collect(ErrorLogCollector.instance)
    }
}
