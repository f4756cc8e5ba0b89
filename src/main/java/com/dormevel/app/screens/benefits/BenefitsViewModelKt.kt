/*
 * Declares the package-wide log tag that the helper classes here pass to Log.
 */
package com.dormevel.app.screens.benefits

const val TAG = "BenefitsViewModel"
