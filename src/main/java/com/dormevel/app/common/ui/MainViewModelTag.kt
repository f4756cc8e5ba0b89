/*
 * The JvmName annotation lets Java callers read this constant as MainViewModelKt.TAG.
 */
@file:JvmName("MainViewModelKt")

package com.dormevel.app.common.ui

const val TAG = "MainViewModel"
