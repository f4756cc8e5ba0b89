/*
 * Wraps a mutable list of ActivityIdentifier values in one body object.
 */
package com.dormevel.app.model.rewards

data class RewardsStatusBody(
    val activityList: MutableList<ActivityIdentifier>
)
