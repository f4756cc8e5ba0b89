/*
 * Declares the top-level log tag that FoundryUseCase uses for failure messages.
 */
package com.dormevel.app.data.foundry

const val TAG = "FoundryUseCase"
