package com.dormevel.app

/**
 * Top-level log tag, visible to every file in this package.
 */
const val TAG = "AarpApplication"
