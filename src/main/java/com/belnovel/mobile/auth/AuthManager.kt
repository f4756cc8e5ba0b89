package com.belnovel.mobile.auth

import android.util.Patterns
import com.belnovel.mobile.InvalidUserException
import com.belnovel.mobile.User

/**
 * Defines a class which is capable of managing user authentication to receive health data from compatible sources.
 */
interface AuthManager {

    /**
     * The user object currently granting access to health data.
     */
    val currentUser: User?

    /**
     * If a user is successfully logged in these user credentials will be used to upload data to
     * the health platform.
     *
     * @param user User that contains credentials to access the health platform.
     */
    @Throws(InvalidUserException::class)
    fun login(user: User)

    /**
     * Will remove any stored tokens which are required for authenticating with the health platform
     *
     * Uses current [WorkManager] queue to remove any other pending submits
     */
    fun logout()

    /**
     * Will check whether there is a valid set of tokens current applied
     *
     * @return Whether or not the user is entitled to submit any records via [RecordManager]
     */
    fun userCanSubmitRecords(): Boolean

    /**
     * Will add a method which is called when the current user is changed. Note that the changes can still take place on
     * the current thread.
     */
    fun addUserChangeHandler(handler: UserChangeEventHandler)

    /**
     * Will remove the method previously added to listen to changes in the current user.
     */
    fun removeUserChangeHandler(handler: UserChangeEventHandler)

    companion object {
        @JvmStatic
        fun hasValidURLCredentials(user: User): Boolean {
            // The URL is never requested. It is only built so Patterns.WEB_URL can reject IDs or a
            // token containing characters that cannot form a URL, such as spaces.
            val path =
                "https://mobile.platform.example/v1/organizations/${user.organizationID}/users/${user.belnovelUserID}$?token=${user.accessToken}"

            // All three fields must be non-empty. The conditions short-circuit, so the pattern is
            // only checked once all three are present.
            return user.belnovelUserID.isNotEmpty()
                    && user.organizationID.isNotEmpty()
                    && user.accessToken.isNotEmpty()
                    && Patterns.WEB_URL.matcher(path).matches()
        }
    }
}
