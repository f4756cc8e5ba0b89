/*
 * Immutable record of one rewards activity and its limit state, with a toString that quotes only
 * limitHit and limitPeriod.
 */
package com.dormevel.app.model.rewards

data class RewardsActivity(
        val Error: Any,
        val Input: Any,
        val activityIdentifier: String,
        val limitHit: Boolean,
        val limitPeriod: String
) {
    override fun toString(): String {
        return "RewardsActivity(Error=$Error, Input=$Input, activityIdentifier=$activityIdentifier, limitHit='$limitHit', limitPeriod='$limitPeriod')"
    }
}
