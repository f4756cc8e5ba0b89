package com.dormevel.app.common.core.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Hilt qualifier for the Retrofit on the Okta base URL, with no authenticator.
 */
@Qualifier
@Retention(RUNTIME)
annotation class OktaNoTokenRetrofit
