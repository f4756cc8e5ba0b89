/*
 * Qualifier that selects the IDistillProtection binding DistillModule provides.
 */
package com.dormevel.app.protection.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DistillTokenProtection
