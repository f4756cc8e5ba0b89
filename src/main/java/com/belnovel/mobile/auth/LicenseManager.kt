package com.belnovel.mobile.auth

import android.content.Context
import org.json.JSONException
import org.json.JSONObject
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException

/**
 * Defines a class which is capable of validating the current APK credentials with the validation service.
 */
interface LicenseManager {

    /**
     * A validated token will unlock access to the health platform based on the configuration of the APK's customer package id
     */
    val hasValidToken: Boolean

    /**
     * Will retrieve the current validation token's payload as a JSON object.
     */
    @get:Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        SignatureException::class,
        JSONException::class
    )
    val tokenPayload: JSONObject

    companion object {
        /**
         * Volatile so other threads see the fully built manager published by the locked block.
         */
        @Volatile
        private var instance: BelnovelLicenseManager? = null

        private fun createManager(context: Context): BelnovelLicenseManager {
            return try {
                // The license is read from the app's assets. Any failure, such as a missing file
                // or a malformed token, is rethrown as PackageAccessException with the original
                // cause.
                val licenseToken = context.assets.open("belnovel.license", 0).readBytes().decodeToString()
                val webToken = JWebToken(licenseToken, publicKey)
                BelnovelLicenseManager(context, webToken)
            } catch (e: Throwable) {
                throw PackageAccessException("Failed to load license", e)
            }
        }

        /**
         * Will retrieve the [LicenseManager] associated with the application
         */
        @JvmStatic
        fun getInstance(context: Context): LicenseManager {
            return instance ?: synchronized(this) {
                // Checked again under the lock so concurrent first calls create only one manager.
                // The first caller's context is kept and later contexts are ignored.
                instance ?: createManager(context)
                    .also {
                        instance = it
                    }
            }
        }
    }
}
