/*
 * Maps each connection status to a fixed lowercase string value.
 */
package com.dormevel.app.screens.register.connectyourmembership

enum class ConnectYourMembershipStatus(
    val value: String
) {
    SUCCESS("success"),
    SELECT("select"),
    TRY_AGAIN("try_again"),
}
