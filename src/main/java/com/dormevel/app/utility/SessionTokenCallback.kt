/*
 * Completes an Okta sign-in once the SDK has accepted a session token. On success it switches to
 * the UI thread, stores the sid cookie, decodes the new access token's payload for the federated
 * id, replaces the stored User and LastSavedUser rows in Realm with the signed-in user, makes that
 * user current, starts a profile refresh, tracks the login and calls cb with true and an empty
 * string. On error it calls cb with false and the SDK's error code and description.
 */
package com.dormevel.app.utility

import androidx.annotation.NonNull
import com.dormevel.app.activity.UniversalRootActivity
import com.dormevel.app.analytics.AdobeAnalyticsUtils
import com.dormevel.app.analytics.ErrorLogHelper
import com.dormevel.app.helper.RealmHelper
import com.dormevel.app.manager.UserManager
import com.dormevel.app.model.login.OktaLoginResponse
import com.dormevel.app.model.rewards.RewardsAccount
import com.dormevel.app.model.user.LastSavedUser
import com.dormevel.app.model.user.User
import com.dormevel.app.utility.OktaUtility.Companion.LOGIN_FAILED_MESSAGE
import com.dormevel.app.utility.OktaUtility.Companion.LOG_TAG
import com.google.gson.Gson
import com.okta.oidc.RequestCallback
import com.okta.oidc.clients.AuthClient
import com.okta.oidc.results.Result
import com.okta.oidc.util.AuthorizationException
import io.realm.Realm
import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.lang3.StringUtils
import java.net.CookieHandler
import java.net.CookieManager

class SessionTokenCallback(private val context: UniversalRootActivity,
                           private val oktaAppAuth: AuthClient,
                           private val email: String,
                           private val loginProviderRole: String?,
                           private val cb: (Boolean, String) -> Unit
) : RequestCallback<Result, AuthorizationException> {

    private fun onSessionValidated(context: UniversalRootActivity, oktaAppAuth: AuthClient, email: String, loginProviderRole: String?, cb: (Boolean, String) -> Unit) {
        // Cookies are read only when the default CookieHandler is a java.net.CookieManager;
        // otherwise no session id is stored.
        val cookieManager = CookieHandler.getDefault() as? CookieManager
        val cookieStore = cookieManager?.cookieStore
        val httpCookies = cookieStore?.cookies

        // Each cookie named "sid" is written to the same preference key, so the last one found
        // wins.
        httpCookies?.forEach {
            if (StringUtils.equals(it.name, "sid")) {
                SharedPreferencesUtility.setString(context, "SESSION_ID_COOKIE_VALUE", it.value)
                Logger.d(LOG_TAG, "SID Cookie Set")
            }
        }

        val accessToken = oktaAppAuth.sessionClient?.tokens?.accessToken

        Logger.d(LOG_TAG, "Session token validated - access token present = ${accessToken != null}")

        // The access token is a JWT, and its payload JSON is parsed into OktaLoginResponse to get
        // the federated id.
        val tokenJson = OktaUtility.decodeJwtPayload(oktaAppAuth.sessionClient?.tokens?.accessToken!!)
        val gson = Gson()
        val oktaLoginResponse = gson.fromJson(tokenJson, OktaLoginResponse::class.java)

        Logger.d(LOG_TAG, "Federated id = ${oktaLoginResponse.federatedId}")

        val user = User()

        // The federated id serves as both user id and federated id.
        user.userId = oktaLoginResponse.federatedId
        user.federatedId = oktaLoginResponse.federatedId
        user.email = email

        val realmHelper = RealmHelper.getInstance()

        // Deleting the old rows and storing the new user happen in one Realm transaction.
        realmHelper.realm.executeTransaction {
            saveUserToRealm(user, realmHelper, email, it)
        }
        UserManager.getInstance().setCurrentUser(user)

        AppUtility.refreshProfileData(context) { onProfileRefreshed(it) }

        // A non-blank role prefixes the tracked action, so a role "X" is tracked as "X Login
        // Success".
        if (StringUtils.isNotBlank(loginProviderRole)) {
            AdobeAnalyticsUtils.trackAction("$loginProviderRole Login Success")
        } else {
            AdobeAnalyticsUtils.trackAction("Okta login successful")
        }

        cb(true, "")
    }

    /**
     * Leaves Realm holding exactly one User and one LastSavedUser, both for this login, by
     * deleting existing rows before copying; the new user is linked to a freshly created
     * RewardsAccount.
     */
    private fun saveUserToRealm(user: User, helper: RealmHelper, email: String, transaction: Realm) {
        user.rewardsAccount = helper.realm.createObject(RewardsAccount::class.java)

        val existingUsers = transaction.where(User::class.java).findAll()

        if (CollectionUtils.isNotEmpty(existingUsers)) {
            existingUsers.deleteAllFromRealm()
        }

        transaction.copyToRealmOrUpdate(user)

        val existingLastSavedUsers = transaction.where(LastSavedUser::class.java).findAll()

        if (CollectionUtils.isNotEmpty(existingLastSavedUsers)) {
            existingLastSavedUsers.deleteAllFromRealm()
        }

        val lastUser = LastSavedUser()

        lastUser.email = email
        transaction.copyToRealm(lastUser)
    }

    private fun onProfileRefreshed(user: Any?) {
        // Nothing to do once the profile has been refreshed
    }

    /**
     * Passes the SDK error's code and description to cb; the error log entry is sent with an empty
     * email, unlike the authn failures in OktaUtility.
     */
    override fun onError(s: String?, authError: AuthorizationException?) {
        Logger.e(LOG_TAG, "${authError?.code} : ${authError?.localizedMessage}", authError)
        Logger.dTime(LOG_TAG, "OktaUtility.authenticateSessionToken error ${authError?.code} : ${authError?.localizedMessage}")

        cb(false, "${authError?.code} : ${authError?.errorDescription}")
        ErrorLogHelper.logError(LOGIN_FAILED_MESSAGE, "Okta SDK could not verify session token: ${authError?.errorDescription}", "")
    }

    /**
     * The whole success path, including the Realm transaction and cb, is posted to the UI thread.
     */
    override fun onSuccess(@NonNull result: Result) {
        AppUtility.runOnUiThread { onSessionValidated(context, oktaAppAuth, email, loginProviderRole, cb) }
    }
}
