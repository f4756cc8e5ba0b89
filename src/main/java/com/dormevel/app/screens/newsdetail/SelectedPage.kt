/*
 * Holds a page index, defaulting to -1, and whether the scroll to it was programmatic.
 */
package com.dormevel.app.screens.newsdetail

data class SelectedPage(val currentIndex: Int = -1, val isScrolledProgrammatically: Boolean = false){
    override fun toString(): String {
        return "SelectedPage(currentIndex=$currentIndex, isScrolledProgrammatically=$isScrolledProgrammatically)"
    }
}
