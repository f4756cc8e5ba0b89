package com.dormevel.app.adapter

/**
 * One choice of the membership options list.
 */
data class MembershipOptionItem(
    val id: String,
    val title: String,
    val subTitle: String? = null,
    val showTermsAndConditions: Boolean = false
)
