/*
 * Server error code strings for password updates, nested by flow.
 */
package com.dormevel.app.constants

object ServerFailureMsg {
  object UpdatePassword {
    const val INVALID_VERIFICATION_CODE = "INVALID_VERIFICATION_CODE"
    const val UNABLE_TO_VERIFY_CODE = "UNABLE_TO_VERIFY_CODE"
  }
}
