/*
 * Holds one activity type record: point values, status and visibility flags, two ids, and a
 * transaction date kept as a plain String.
 */
package com.dormevel.app.model.rewards

data class ActivityType(
    val active: Boolean,
    val basePointValue: Int,
    val customEntityTypeId: String,
    val deleted: Boolean,
    val fitnessActivity: Boolean,
    val id: String,
    val identifier: String,
    val memberPointBonus: Int,
    val name: String,
    val transactionDate: String,
    val unlockRewards: Boolean,
    val visibleOnSite: Boolean
)
