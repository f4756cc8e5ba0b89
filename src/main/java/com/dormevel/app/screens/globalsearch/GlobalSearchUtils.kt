package com.dormevel.app.screens.globalsearch

@JvmField
val utilsName: String = "GlobalSearchUtils"
