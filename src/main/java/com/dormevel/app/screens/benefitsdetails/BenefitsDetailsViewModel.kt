package com.dormevel.app.screens.benefitsdetails

/**
 * Top-level, so every file in this package sees this TAG.
 */
const val TAG = "BenefitsDetailsViewModel"
