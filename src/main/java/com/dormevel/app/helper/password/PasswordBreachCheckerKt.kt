/*
 * Shared algorithm, charset and status names for the password breach checker.
 */
@file:JvmName("PasswordBreachCheckerKt")

package com.dormevel.app.helper.password

const val SHA1 = "SHA-1"
const val SHA_256 = "SHA-256"
const val ISO_8859_1 = "iso-8859-1"
const val UTF_8 = "UTF-8"
const val SUCCESS = "SUCCESS"
const val TAG = "PasswordBreachChecker"
