/*
 * Holds the most WebViews the news pool will create up front or keep idle.
 */
@file:JvmName("NewsWebViewPoolKt")

package com.dormevel.app.screens.webutil

internal const val MAX_POOL_SIZE = 5
