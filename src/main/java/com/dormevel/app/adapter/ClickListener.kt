package com.dormevel.app.adapter

/**
 * Taps on the membership options list.
 */
interface ClickListener {
    fun onTermsAndConditionsClick(item: MembershipOptionItem)

    fun onOptionSelected(item: MembershipOptionItem)
}
