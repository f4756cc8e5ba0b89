/*
 * Holds the user details shown on the terms screen and derives display text from them: the part of
 * the enrolled date before the first dash, the full name, and a masked email.
 */
package com.dormevel.app.screens.join

import com.dormevel.app.screens.myaccount.MembershipStatusType

data class UserMembershipDetails(
    val firstName: String,
    val lastName: String,
    val email: String,
    val address: String,
    val memberNumber: String,
    val expirationDate: String,
    val enrolledDate: String,
    val membershipStatusType: MembershipStatusType
) {
    val lastJoinedDate: String
        get() = enrolledDate.split("-").first()

    val userName: String
        get() = "$firstName $lastName"

    val maskedEmail: String
        get() {
            val splitMail = email.split("@")
            // Example: abcd@host becomes a**d@host. Text with no @ or a one-character local part
            // is returned unchanged.
            if (splitMail.size < 2 || splitMail[0].length < 2) return email
            return splitMail[0]
                .replaceRange(1, splitMail[0].length - 1, "*".repeat(splitMail[0].length - 2))
                .plus("@${splitMail[1]}")
        }

}
