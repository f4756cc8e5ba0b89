/*
 * Pairs each rewards activity kind with its string identifier.
 */
package com.dormevel.app.screens.rewards.enums

enum class RewardsActivityType(val activity: String) {
    DAILY_VISIT("daily_visit"),
    WATCH_VIDEO("watch_video"),
}
