/*
 * Pairs a user's email with the MeltaTec activity type it concerns.
 */
package com.dormevel.app.common.core.meltatec

data class MeltaTecInput(val email: String, val meltaTecActivityType: MeltaTecActivityType)
