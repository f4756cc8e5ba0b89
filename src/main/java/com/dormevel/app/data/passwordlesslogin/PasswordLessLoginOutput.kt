/*
 * Closed set of results a passwordless login check emits: the user is in the group, is not, or the
 * check failed.
 */
package com.dormevel.app.data.passwordlesslogin

import com.dormevel.app.common.core.network.ErrorEntity

/**
 * Represents the various output states.
 */
sealed class PasswordLessLoginOutput {

  internal object UserInPasswordLessGroup : PasswordLessLoginOutput()

  internal object UserNotInPasswordLessGroup : PasswordLessLoginOutput()

  /**
   * Carries the error from whichever call failed, either the token request or the group check.
   */
  internal class Failure(val errorEntity: ErrorEntity) : PasswordLessLoginOutput()
}
