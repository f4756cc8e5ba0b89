package com.dormevel.app.common.core.di

import javax.inject.Qualifier

/**
 * Selects Dispatchers.Main, the Android UI thread.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainDispatcher
