/*
 * Decides whether the running build must update, may be nudged to update, or needs nothing, and
 * reports the result through a callback. checkAppUpdate skips the check while a deep link is
 * saved. Otherwise each repository result goes to one of two methods. A success goes to
 * handleAppUpdate, which first stores the server's settings. A failure goes to notifyUpdateStatus,
 * which reuses those stored settings. Both apply the same rule, force before nudge. A nudge is
 * suppressed once onShowNudgeUpdate has recorded a version at least as high as the offered one.
 */
package com.dormevel.app.common.core.appupdate

import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.extensions.toVersionCodeOrDefault
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.deeplink.DeepLinkManager
import com.dormevel.app.data.appupdate.dto.AppUpdate
import com.dormevel.app.data.appupdate.remote.IAppUpdateRepository
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

// Version code of the installed app build.
private const val BUILD_CONFIG_APP_VERSION_CODE: Int = 4000022

class AppUpdateManager @Inject constructor(
    private val appUpdateRepository: IAppUpdateRepository,
    private val sharedPreferencesRepository: ISharedPreferencesRepository,
    private val deepLinkManager: DeepLinkManager
) {
    /**
     * Results that are neither Success nor Failure invoke no callback, so a caller may see several
     * states or none for one call.
     */
    suspend fun checkAppUpdate(appUpdateState: (AppUpdateState) -> Unit) {
        // If deep linking in progress, ignore any app update and continue with into the app.
        if (deepLinkManager.getSavedDeepLink() != null) {
            appUpdateState(AppUpdateState.NoAppUpdate)
            return
        }

        // collectLatest cancels the handling of an earlier result when a newer one arrives, so
        // only the newest result is sure to finish reporting.
        appUpdateRepository.checkAppUpdate().collectLatest { result ->
            if (result is ApiResult.Success) {
                val appUpdate: AppUpdate = result.data
                handleAppUpdate(appUpdate = appUpdate, appUpdateState = appUpdateState)
            }
            if (result is ApiResult.Failure) {
                // Fall back to the last saved update settings
                notifyUpdateStatus(appUpdateState = appUpdateState)
            }
        }
    }

    /**
     * Applies the same decision as handleAppUpdate, but to the values stored by saveUpdateSettings
     * on the last successful response.
     */
    private suspend fun notifyUpdateStatus(appUpdateState: (AppUpdateState) -> Unit) {
        val savedAppUpdateVersionCode: String? =
            sharedPreferencesRepository.getString(SharedPrefKeys.lastSavedAppUpdateVersionCode)

        val savedForceUpdate: Boolean =
            sharedPreferencesRepository.getBoolean(SharedPrefKeys.lastSavedForceUpdateFlag)
                .orFalse()

        val currentAppVersionCode: Int = BUILD_CONFIG_APP_VERSION_CODE
        // When this comes out as the build's own code, both update branches fail the strict < test
        // and NoAppUpdate is reported.
        val appUpdateVersionCode: Int =
            savedAppUpdateVersionCode.toVersionCodeOrDefault(BUILD_CONFIG_APP_VERSION_CODE)
        val shouldShowNudgeUpdate: Boolean = shouldShowNudge(
            appUpdateVersionCode
        )

        // Force is checked first, so a forced update still blocks the app even if its nudge was
        // already shown.
        when {
            (savedForceUpdate && currentAppVersionCode < appUpdateVersionCode) -> {
                // Its Hard Update
                appUpdateState(AppUpdateState.ForceUpdate)
            }

            (shouldShowNudgeUpdate && currentAppVersionCode < appUpdateVersionCode) -> {
                // Its Soft Update
                appUpdateState(AppUpdateState.NudgeUpdate(appUpdateVersionCode))
            }

            else -> {
                // no update available
                appUpdateState(AppUpdateState.NoAppUpdate)
            }
        }
    }

    private suspend fun handleAppUpdate(
        appUpdate: AppUpdate, appUpdateState: (AppUpdateState) -> Unit
    ) {
        // save app update
        saveUpdateSettings(appUpdate)

        // extract the app version code from API response
        val apiAppVersionCode: Int =
            appUpdate.androidVersionCode.toVersionCodeOrDefault(BUILD_CONFIG_APP_VERSION_CODE)
        val shouldShowNudgeUpdate = shouldShowNudge(apiAppVersionCode)

        when {
            (appUpdate.androidForceUpdate.orFalse() && BUILD_CONFIG_APP_VERSION_CODE < apiAppVersionCode) -> {
                // Its Hard Update
                appUpdateState(AppUpdateState.ForceUpdate)
            }

            (shouldShowNudgeUpdate && BUILD_CONFIG_APP_VERSION_CODE < apiAppVersionCode) -> {
                // Its Soft Update
                appUpdateState(AppUpdateState.NudgeUpdate(apiAppVersionCode))
            }

            else -> {
                // no update available
                appUpdateState(AppUpdateState.NoAppUpdate)
            }
        }
    }

    private suspend fun saveUpdateSettings(appUpdate: AppUpdate) {
        val saveForceUpdateUpdate = appUpdate.androidForceUpdate.orFalse()
        sharedPreferencesRepository.saveBoolean(SharedPrefKeys.lastSavedForceUpdateFlag, saveForceUpdateUpdate)

        // A missing code is stored as the build's own code, which later compares as no update.
        val saveSavedAppUpdateVersionCode = appUpdate.androidVersionCode
            ?: BUILD_CONFIG_APP_VERSION_CODE.toString()

        sharedPreferencesRepository.saveString(SharedPrefKeys.lastSavedAppUpdateVersionCode, saveSavedAppUpdateVersionCode)
    }

    /**
     * Example: if the last shown nudge was 4000023, an update code of 4000023 returns false, while
     * 4000024 returns true.
     */
    private suspend fun shouldShowNudge(appUpdateVersionCode: Int): Boolean {
        val lastShownNudgeUpdateVersionCode: Int =
            sharedPreferencesRepository.getString(SharedPrefKeys.lastShownNudgeUpdateVersionCode)
                .toVersionCodeOrDefault(BUILD_CONFIG_APP_VERSION_CODE)

        return (lastShownNudgeUpdateVersionCode >= appUpdateVersionCode).not()
    }

    /**
     * Once a version code is stored here, shouldShowNudge returns false for that code and any
     * lower one until a higher code is offered.
     */
    suspend fun onShowNudgeUpdate(versionCode: String) {
        sharedPreferencesRepository.saveString(SharedPrefKeys.lastShownNudgeUpdateVersionCode, versionCode)
    }
}
