/*
 * Holds app-wide constants grouped by feature.
 */
package com.dormevel.app.constants

object AppConstants {
  const val MOBILE_ANDROID_CHANNEL_PREFIX = "mobile_android_v"

  const val REWARDS = "rewards"

  // Web View
  const val WEB_VIEW_REFRESH_INTERVAL_IN_MILLISECONDS: Int = 2 * 60 * 60 * 1000

  // Calbeno
  const val SEARCH_HUB = "MobileApp"
  const val CALBENO_APP_ID = "YOUR_CALBENO_APP_ID"

  // Miscellaneous
  const val UPCOMING_FEATURE = "Feature coming soon! Stay tuned."

  const val FIRST_RESULT = 0

  // Terms and Conditions
  const val TERMS_AND_CONDITIONS_JSON_FILE = "termsandconditions.json"

  const val ALL_CATEGORIES = "All Categories"

  const val FOUNDRY_TX_ID_PREFIX = "nowapp-"

  // Accessibility
  const val MIN_FONT_SCALE_RANGE = 0.85f
  /**
   * Upper bound of the accessibility font scale range, paired with the 0.85 lower bound.
   */
  const val MAX_FONT_SCALE_RANGE = 1.3f

  /**
   * 4 * 60 * 60 * 1000 is four hours, 14,400,000 ms, which fits in an Int.
   */
  const val FOUNDRY_REFRESH_INTERVAL_IN_MILLISECONDS: Int = 4 * 60 * 60 * 1000
}
