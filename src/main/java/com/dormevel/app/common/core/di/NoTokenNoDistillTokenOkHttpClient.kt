/*
 * Hilt qualifier selecting the OkHttpClient with only logging: no distill token, no authenticator.
 */
package com.dormevel.app.common.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NoTokenNoDistillTokenOkHttpClient
