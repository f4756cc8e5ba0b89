/*
 * Lists fixed entries that each pair a lookup key with a page name, and offers a reverse lookup
 * from key to page name that falls back to an empty string.
 */
package com.dormevel.app.obtatia.model

import unnamed.LogUtil

enum class ObtatiaId(val uniqueId: String, val pageName: String = "") {
    ONE_TAP("One-tap AARP Card Access", "NOW: Guided_Tour_AARP_Card"),
    YOUR_INBOX("Your Inbox", "NOW: Guided_Tour_Inbox"),
    MANAGE_YOUR_ACCOUNT("Manage Your Account", "NOW: Guided_Tour_Manage_Account"),
    YOUR_NEW_HOMEPAGE("Your New Homepage", "NOW: Guided_Tour_Home_Page"),
    MORE_VALUE_FROM_AARP("More Value from AARP", "NOW: Guided_Tour_More_AARP"),
    CUSTOMIZE_YOUR_NAVIGATION_BAR("Customize Your Navigation Bar", "NOW: Guided_Tour"),
    CUSTOMIZE_YOUR_NAVIGATION("Customize Your Navigation", "NOW: Guided_Tour_Navigation_Customize"),
    REORDER_YOUR_NAVIGATION("Reorder Your Navigation", "NOW: Guided_Tour_Reorder_Navigation"),
    REMOVE_ITEMS("Remove Items", "NOW: Guided_Tour_Remove_Items"),
    ADD_ITEMS("Add Items", "NOW: Guided_Tour_Add_Items"),
    RESET_NAVIGATION("Reset Default", "NOW: Guided_Tour_Reset_Default"),
    SAVE_YOUR_CHANGES("Save Changes", "NOW: Guided_Tour_Save_Changes");

    companion object {
        fun getPageName(uniqueId: String): String {
            return try {
                // Scans the entries in declaration order using exact, case-sensitive equality, so
                // "Your Inbox" gives "NOW: Guided_Tour_Inbox", while "your inbox" or an unknown
                // key gives an empty string.
                ObtatiaId.entries.find { it.uniqueId == uniqueId }?.pageName ?: ""
            } catch (e: Exception) {
                // Any exception is logged with its message and a tag, then answered with the same
                // empty fallback.
                LogUtil.logError("getPageName: ", e.message, "ObtaTiaId")
                ""
            }
        }
    }
}
