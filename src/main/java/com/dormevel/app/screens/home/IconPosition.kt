package com.dormevel.app.screens.home

enum class IconPosition {
    LEADING,
    TRAILING,
}
