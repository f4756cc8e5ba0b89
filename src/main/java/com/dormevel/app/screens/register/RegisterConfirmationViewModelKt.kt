/*
 * Category string that selects the auto-renew term among domestic entries.
 */
package com.dormevel.app.screens.register

const val AUTO_RENEW_CATEGORY = "AUTO_RENEW"
