/*
 * Defines the top-level REALM_NAME constant and fixes its JVM class name as ILocalDataSourceKt.
 */
@file:JvmName("ILocalDataSourceKt")

package com.dormevel.app.data.account.dao

const val REALM_NAME="Realm"
