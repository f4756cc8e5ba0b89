package com.dormevel.app.common.core.di

import javax.inject.Qualifier

/**
 * Selects Dispatchers.IO, sized for blocking work such as disk or network calls.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcher
