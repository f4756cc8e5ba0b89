/*
 * Binary-retained qualifier that marks one of several same-typed bindings for Dagger.
 */
package com.dormevel.app.common.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AccessTokenDistillTokenOkHttpClient
