/*
 * Holds the log tag that NewsUtils uses when it logs parsing and URL errors.
 */
package com.dormevel.app.screens.news

const val TAG = "NewsUtils"
