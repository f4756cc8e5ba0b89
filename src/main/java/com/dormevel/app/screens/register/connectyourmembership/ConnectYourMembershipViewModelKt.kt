/*
 * Fixed lengths that isContinueButtonEnabled requires for member number and zip.
 */
@file:JvmName("ConnectYourMembershipViewModelKt")

package com.dormevel.app.screens.register.connectyourmembership

const val MEMBER_NUMBER_LENGTH = 10

const val ZIP_CODE_LENGTH = 5
