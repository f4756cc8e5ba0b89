/*
 * Dagger qualifier with binary retention, so reflection cannot see it at runtime.
 */
package com.dormevel.app.common.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AccessTokenAuthenticator
