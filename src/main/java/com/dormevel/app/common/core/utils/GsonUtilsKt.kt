/*
 * Declares a public top-level TAG string constant.
 */
package com.dormevel.app.common.core.utils

const val TAG = "GsonUtils"
