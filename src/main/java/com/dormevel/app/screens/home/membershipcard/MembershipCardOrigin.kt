/*
 * Six fixed origin values; ordinals follow declaration order, starting at zero.
 */
package com.dormevel.app.screens.home.membershipcard

enum class MembershipCardOrigin {
    MY_AARP,
    MY_ACCOUNT,
    BENEFITS,
    INBOX,
    REWARDS,
    SAVED_FOR_LATER,
}
