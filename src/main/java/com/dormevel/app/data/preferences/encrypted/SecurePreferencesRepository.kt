package com.dormevel.app.data.preferences.encrypted

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject

/**
 * This implementation stores values in the injected [SharedPreferences], which are encrypted when available.
 */
class SecurePreferencesRepository @Inject constructor(private val sharedPreferences: SharedPreferences) :
    ISecuredPreferencesRepository {

    override fun clear(key: String) {
        // The KTX edit applies asynchronously, but later reads see the new value at once.
        sharedPreferences.edit {
            remove(key)
        }
    }

    /**
     * You can pass values to ignore here.
     * Every stored value whose key is not in [ignoreKeys] is removed.
     *
     * @param ignoreKeys keys to keep, or null to keep none
     */
    override fun clearAll(ignoreKeys: List<String>?) {
        val entries: MutableMap<String, *> = sharedPreferences.all
        entries.forEach {
            // The "!= true" check treats a null list like one without the key, so null removes
            // every entry.
            if (ignoreKeys?.contains(it.key) != true) {
                // Each removal is its own edit, applied one by one rather than as a single batch.
                sharedPreferences.edit {
                    remove(it.key)
                }
            }
        }
    }

    override fun getBoolean(key: String): Boolean {
        // A stored false and a missing key cannot be told apart; the same holds for 0 in getInt
        // and getLong.
        return sharedPreferences.getBoolean(key, false)
    }

    override fun getInt(key: String): Int {
        return sharedPreferences.getInt(key, 0)
    }

    override fun getLong(key: String): Long {
        return sharedPreferences.getLong(key, 0)
    }

    override fun getString(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    override fun saveBoolean(key: String, value: Boolean) {
        sharedPreferences.edit {
            putBoolean(key, value)
        }
    }

    override fun saveInt(key: String, value: Int) {
        sharedPreferences.edit {
            putInt(key, value)
        }
    }

    override fun saveLong(key: String, value: Long) {
        sharedPreferences.edit {
            putLong(key, value)
        }
    }

    override fun saveString(key: String, value: String?) {
        sharedPreferences.edit {
            // A null value removes the key, following the SharedPreferences.Editor putString
            // contract.
            putString(key, value)
        }
    }
}
