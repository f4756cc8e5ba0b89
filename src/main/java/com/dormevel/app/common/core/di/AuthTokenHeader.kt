/*
 * Binary-retained qualifier; Dagger matches it at compile time, not through reflection.
 */
package com.dormevel.app.common.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthTokenHeader
