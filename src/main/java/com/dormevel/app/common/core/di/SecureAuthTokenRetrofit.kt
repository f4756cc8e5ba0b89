/*
 * Hilt qualifier for the secure-host Retrofit whose client has the auth-token authenticator.
 */
package com.dormevel.app.common.core.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class SecureAuthTokenRetrofit
