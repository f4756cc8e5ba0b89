package com.belnovel.mobile.auth

import android.content.Context
import androidx.startup.Initializer
import com.belnovel.mobile.BelnovelMobile

/**
 * Creates the auth manager at app start-up, so the stored user is available from the first
 * screen.
 */
class BelnovelAuthInitializer : Initializer<AuthManager> {
    override fun create(context: Context): AuthManager = BelnovelMobile.getInstance(context).authManager

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
