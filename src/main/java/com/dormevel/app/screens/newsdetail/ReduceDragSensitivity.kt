package com.dormevel.app.screens.newsdetail

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import unnamed.LogUtil

/**
 * This package-level TAG is shadowed in the adapter file by that file's private TAG.
 */
private const val TAG = "ReduceDragSensitivity"

/**
 * Reduces the sensitivity of the drag gesture for a ViewPager2 instance.
 *
 * This function accesses internal fields of the ViewPager2 and its underlying RecyclerView
 * using Java reflection to modify the touch slop. It increases the threshold distance
 * a user must drag their finger before a swipe is recognized, making it harder to
 * accidentally scroll the page.
 *
 * Note: Relies on internal implementation details of ViewPager2 and RecyclerView
 * and might break with library updates.
 */
fun ViewPager2.reduceDragSensitivity() {
    // If a field is missing or has another type, the error is logged and the pager keeps its
    // default drag threshold.
    try {
        // Get the internal RecyclerView instance of the ViewPager2
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("j")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        // Get the internal touchSlop field from the RecyclerView
        val touchSlopField = RecyclerView::class.java.getDeclaredField("W")
        touchSlopField.isAccessible = true
        // For example, a slop of 16 px becomes 128 px. Each call multiplies the current value, so
        // calling twice gives 64 times the original.
        val touchSlop = touchSlopField.get(recyclerView) as Int

        // Set a higher touch slop value to reduce drag sensitivity
        touchSlopField.set(recyclerView, touchSlop * 8) // Multiply by 8 to reduce sensitivity

    } catch (e: Exception) {
        LogUtil.logError(
            "reduceDragSensitivity: ",
            e.message,
            TAG
        )
    }
}
