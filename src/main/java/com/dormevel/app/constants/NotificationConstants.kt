/*
 * Single string constant, news, used as a notification value.
 */
package com.dormevel.app.constants

object NotificationConstants {
  const val NEWS = "news"
}
