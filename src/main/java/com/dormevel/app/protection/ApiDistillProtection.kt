/*
 * Runtime-retained qualifier for choosing the API-side protection implementation at injection.
 */
package com.dormevel.app.protection

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiDistillProtection
