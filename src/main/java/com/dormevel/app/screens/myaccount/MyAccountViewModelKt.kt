/*
 * Constants for the account screen, which Java code reaches under the class name
 * MyAccountViewModelKt; TIMEOUT_SECONDS works out to 120.
 */
@file:JvmName("MyAccountViewModelKt")

package com.dormevel.app.screens.myaccount

const val AUTO_RENEW_KEY = "AUTO_RENEW"
const val UNRECOGNIZED_ACCOUNT_MESSAGE = "Your registered account information was not recognized. Please check that you have correctly entered your password."
const val TIMEOUT_SECONDS = 2 * 60
