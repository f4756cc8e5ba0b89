/*
 * Immutable video rewards status reply; Error is typed Any, so callers decide what shape it takes.
 */
package com.dormevel.app.model.rewards

data class VideoRewardsStatusResponse(
    val Error: Any,
    val activityList: List<RewardsActivity>,
    val count: Int,
    val exceptionCount: Int,
    val userDailyPointsLeft: Int
) {
    /**
     * Unlike the default data-class form, this wraps exceptionCount and userDailyPointsLeft in
     * quotes.
     */
    override fun toString(): String {
        return "VideoRewardsStatusResponse(Error=$Error, activityList=$activityList, count=$count, exceptionCount='$exceptionCount', userDailyPointsLeft='$userDailyPointsLeft')"
    }
}
