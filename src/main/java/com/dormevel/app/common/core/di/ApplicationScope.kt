/*
 * Runtime-kept qualifier; CoroutinesModule uses it to mark the app-wide coroutine scope.
 */
package com.dormevel.app.common.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
