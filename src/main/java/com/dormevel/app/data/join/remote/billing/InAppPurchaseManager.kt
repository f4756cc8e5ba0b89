package com.dormevel.app.data.join.remote.billing

/**
 * Private to this file, so it does not clash with other log tags.
 */
private val TAG = "InAppPurchaseManager"
