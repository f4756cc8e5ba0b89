/*
 * Groups three compile-time string constants, one per named process, so every caller shares a
 * single identifier for each.
 */
package com.dormevel.app.common.core.network.constants

object ProcessIds {
    const val REGISTER = "loginReg-12345678-1111-2300-a987-4a801111110g"
    const val MEMBERSHIP_RENEW = "renew-6fe9dd73-73e2-4366-8cd4-b3f1c699988c"
    const val MEMBERSHIP_JOIN = "join-98bda20e-95d9-42d9-8131-b5f2592d4b55"
}
