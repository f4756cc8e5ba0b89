/*
 * Stores test group names by key in a private SharedPreferences file. setValue writes on a
 * coroutine launched in GlobalScope on the injected dispatcher, but getValue reads right away on
 * the caller's thread. A read made just after a write can therefore still return the previous
 * value. Both paths log a warning for keys other than the permission prompt key.
 */
package com.calbeno.xm.sdk.dba.testGroups

import android.content.Context
import android.content.SharedPreferences
import com.calbeno.xm.sdk.DBA
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal open class TestGroupPreferences(val context: Context,
                                         private val dispatcher: CoroutineDispatcher) : TestGroupStorage {
    private val prefsName = "com.calbeno.xm.sdk.dba.testGroups.TestGroupManager"

    /**
     * Fetched from the context on every access instead of being kept in a field.
     */
    private val preferences: SharedPreferences get() = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    // Logs a warning for any key other than the permission prompt key
    private fun warnUnknownKey(key: String?, message: String) {
        if (key != DBA.DBATestGroupKey.PermissionPrompt.toString()) {
            Logging.log(Logging.LogLevel.WARN, LogTags.SDK_LIB, message)
        }
    }

    override fun setValue(key: String, groupName: String) {
        GlobalScope.launch(this.dispatcher) {
            warnUnknownKey(key, "Setting value for unrecognized test group key: $key")
            with(preferences.edit()) {
                putString(key, groupName)
                apply()
            }
        }
    }

    override fun getValue(key: String): String? {
        warnUnknownKey(key, "Unrecognized test group key: $key")
        // Returns null when nothing has been stored under the key.
        return preferences.getString(key, null)
    }
}
