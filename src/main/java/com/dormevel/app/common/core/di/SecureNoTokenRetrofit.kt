/*
 * Hilt qualifier for the secure-host Retrofit whose client has no authenticator.
 */
package com.dormevel.app.common.core.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class SecureNoTokenRetrofit
