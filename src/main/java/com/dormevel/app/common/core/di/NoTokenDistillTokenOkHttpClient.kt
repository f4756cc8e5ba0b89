/*
 * Hilt qualifier selecting the OkHttpClient with a distill-token interceptor and no authenticator.
 */
package com.dormevel.app.common.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NoTokenDistillTokenOkHttpClient
