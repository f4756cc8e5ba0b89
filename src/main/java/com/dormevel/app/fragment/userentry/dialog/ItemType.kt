/*
 * Picks the saved wording, target screen and link length in ActionInfoToast.
 */
package com.dormevel.app.fragment.userentry.dialog

enum class ItemType {
    Event,
    Benefit
}
