/*
 * Qualifier with binary retention, used to pick one binding among same-typed ones.
 */
package com.dormevel.app.common.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthTokenDistillTokenOkHttpClient
