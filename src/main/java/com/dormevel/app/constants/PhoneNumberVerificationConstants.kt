/*
 * Holds a single ten-digit, all-zero phone number string.
 */
package com.dormevel.app.constants

object PhoneNumberVerificationConstants {
  const val DUMMY_PHONE_NUMBER = "0000000000"
}
