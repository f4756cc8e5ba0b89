/*
 * Holds the logging tag and the message text used when password credentials are not recognized.
 */
@file:JvmName("MembershipCardViewModelKt")

package com.dormevel.app.screens.home.membershipcard

const val LOG_TAG = "MemberShipCardViewModel"

const val INVALID_CREDENTIALS_MESSAGE =
    "Your registered account information was not recognized. " +
            "Please check that you have correctly entered your password."
