/*
 * Dagger qualifier, kept at runtime, that tells apart bindings sharing one type.
 */
package com.dormevel.app.common.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AarpNoTokenRetrofit
