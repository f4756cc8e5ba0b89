/*
 * Pairs a possibly null offer id with whether that offer is saved.
 */
package com.dormevel.app.screens.globalsearch

data class BenefitsSaveStatusItem(val dbrOfferId: String?, val isSaved: Boolean)
