/*
 * Contract for a key-value store of booleans, ints, longs and strings. It offers removal of one
 * key and a bulk clear that can spare chosen keys.
 */
package com.dormevel.app.data.preferences.encrypted

interface ISecuredPreferencesRepository {
    fun clear(key: String)
    fun clearAll(ignoreKeys: List<String>?)
    fun getBoolean(key: String): Boolean
    fun getInt(key: String): Int
    fun getLong(key: String): Long
    fun getString(key: String): String?
    fun saveBoolean(key: String, value: Boolean)
    fun saveInt(key: String, value: Int)
    fun saveLong(key: String, value: Long)
    fun saveString(key: String, value: String?)
}
