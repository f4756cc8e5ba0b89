/*
 * Hilt qualifier for the services-host Retrofit whose client has the access-token authenticator.
 */
package com.dormevel.app.common.core.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class ServicesAccessTokenRetrofit
