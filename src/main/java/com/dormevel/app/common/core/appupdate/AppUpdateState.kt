/*
 * Outcome of an update check; only NudgeUpdate carries the offered version code.
 */
package com.dormevel.app.common.core.appupdate

sealed class AppUpdateState {
    data object NoAppUpdate : AppUpdateState()
    data class NudgeUpdate(val versionCode: Int) : AppUpdateState()
    data object ForceUpdate : AppUpdateState()
}
