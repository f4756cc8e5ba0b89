/*
 * Binary-retained Dagger qualifier that separates this binding from others of its type.
 */
package com.dormevel.app.common.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthTokenAuthenticator
