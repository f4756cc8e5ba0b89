/*
 * Holds a lookup outcome: next step, error text, match flags, and Member records, empty unless
 * given.
 */
package com.dormevel.app.data.meltatec.model

data class LookupByEmailResults(
    var nextStep: String? = null,
    var errorMessage: String? = null,
    var isAddressFound: Boolean? = null,
    var isDOBFound: Boolean? = null,
    val personRecords: List<Member>?=ArrayList()
)
