/*
 * Keeps fixed rewards values: two identifier strings and four description templates whose %s slots
 * RewardsHelper fills with String.format.
 */
package com.dormevel.app.screens.rewards

object RewardsConstants {
    const val APP_DOWNLOAD_ACTIVITY_ID = "64b710e6-933d-4722-b1e6-f0ca7814d08b"
    const val DAILY_ACTIVITY_ID = "3c31bf47-d086-4802-92ff-6e28909127c5"
    const val DAILY_REWARDS_MEMBER_DESCRIPTION =
        "With your member boost, you earned %s points for today’s visit."
    const val VIDEO_REWARDS_MEMBER_DESCRIPTION =
        "With your member boost, you earned %s points for watching."
    /**
     * Non-member templates take two arguments in order, points then rate, so '10' and
     * FIFTY_PERCENT give 'You earned 10 points ... earn 50% faster'.
     */
    const val DAILY_REWARDS_NON_MEMBER_DESCRIPTION =
        "You earned %s points for today's visit. Of course, join AARP and you'll earn %s faster, plus unlock members-only rewards."
    const val VIDEO_REWARDS_NON_MEMBER_DESCRIPTION =
        "You earned %s points for watching. Of course, join AARP and you'll earn %s faster, plus unlock members-only rewards."
    const val FIFTY_PERCENT = "50%"
}
