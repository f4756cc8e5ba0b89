package com.dormevel.app.screens.publicationdetails

/**
 * These are top-level public constants, so any file importing this package can use them.
 */
const val ZERO_INDEX = 0
const val FIRST_INDEX = 1
