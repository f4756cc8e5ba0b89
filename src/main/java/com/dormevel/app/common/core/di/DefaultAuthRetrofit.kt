package com.dormevel.app.common.core.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Selects the authenticated Retrofit of the older my-account and publications modules, which no
 * component installs.
 */
@Qualifier
@Retention(RUNTIME)
annotation class DefaultAuthRetrofit
