package com.dormevel.app.common.core.di

import javax.inject.Qualifier

/**
 * Selects Dispatchers.Default, which backs the application scope.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher
