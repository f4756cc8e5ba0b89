/*
 * Names the preference file that the secured preference store opens.
 */
package com.dormevel.app.data.preferences.di

internal const val SECURED_PREFERENCES_NAME = "user_secured_preferences"
