package com.dormevel.app.screens.join

const val AUTO_RENEW = "AUTO_RENEW"
/**
 * Log tag built from the view model's simple class name.
 */
private val TAG = MembershipTermsViewModel::class.java.simpleName
