/*
 * String extensions that test a tile title against fixed names through equalsIgnoreCase, each
 * returning true only for its listed names.
 */
package com.dormevel.app.screens.more

import com.dormevel.app.common.core.extensions.equalsIgnoreCase

object MoreAarpUtils {

    fun String.isSafeTrip(): Boolean {
        // Both spellings, with and without the trademark sign, count as a match.
        return equalsIgnoreCase("SafeTrip™") || equalsIgnoreCase("SafeTrip")
    }

    fun String.isStayingSharp(): Boolean {
        return equalsIgnoreCase("Staying Sharp")
    }

    fun String.isRewards(): Boolean {
        return equalsIgnoreCase("AARP Rewards")
    }

    fun String.isGames(): Boolean {
        return equalsIgnoreCase("Games")
    }
}
