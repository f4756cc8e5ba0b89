package com.dormevel.app.screens.passwordlesslogin

import android.os.Bundle
import androidx.navigation.NavType

/**
 * Carries the JSON of a [PasswordLessLoginParam] as it came in the route; the view model parses it.
 */
class PasswordLessLoginNavType : NavType<String?>(isNullableAllowed = true) {
    override fun get(bundle: Bundle, key: String): String? = bundle.getString(key)

    override fun parseValue(value: String): String? = value

    override fun put(bundle: Bundle, key: String, value: String?) = bundle.putString(key, value)
}
