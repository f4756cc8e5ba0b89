/*
 * Wraps one activity identifier string, giving it data-class equality and copy.
 */
package com.dormevel.app.model.rewards

data class ActivityIdentifier(
    val activityIdentifier:String,
)
