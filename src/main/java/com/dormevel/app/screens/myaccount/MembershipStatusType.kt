/*
 * Lists membership states; NON_MEMBER keeps the empty default value string.
 */
package com.dormevel.app.screens.myaccount

enum class MembershipStatusType(val value: String = "") {
  NON_MEMBER,
  EXPIRED_MEMBER("EXPIRE"),
  ACTIVE_MEMBER("ACTIVE"),
  CANCELLED_MEMBER("CANCEL")
}
