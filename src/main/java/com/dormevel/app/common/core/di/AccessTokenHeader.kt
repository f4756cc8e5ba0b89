/*
 * Qualifier kept in class files only; Dagger reads it at compile time.
 */
package com.dormevel.app.common.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AccessTokenHeader
