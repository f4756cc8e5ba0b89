package com.belnovel.mobile

import android.content.SharedPreferences

/**
 * Keeps the signed-in user in shared preferences.
 */
class UserStorage(private val preferences: SharedPreferences) {

    fun getStoredUser(): User? {
        val organizationID = preferences.getString(KEY_ORGANIZATION, null) ?: return null
        return User(
            organizationID,
            preferences.getString(KEY_USER, "").orEmpty(),
            preferences.getString(KEY_TOKEN, "").orEmpty(),
            preferences.getString(KEY_NAME, "").orEmpty()
        )
    }

    fun storeUser(user: User) {
        preferences.edit()
            .putString(KEY_ORGANIZATION, user.organizationID)
            .putString(KEY_USER, user.belnovelUserID)
            .putString(KEY_TOKEN, user.accessToken)
            .putString(KEY_NAME, user.name)
            .apply()
    }

    /**
     * Forgets the stored user and returns it, or null if there was none.
     */
    fun removeStoredUser(): User? = getStoredUser()?.also {
        preferences.edit().clear().apply()
    }

    private companion object {
        const val KEY_ORGANIZATION = "organization_id"
        const val KEY_USER = "user_id"
        const val KEY_TOKEN = "access_token"
        const val KEY_NAME = "name"
    }
}
