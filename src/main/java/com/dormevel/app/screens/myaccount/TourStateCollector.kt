/*
 * Writes each received tour flags value into the view model's state flow, replacing the previous
 * value.
 */
package com.dormevel.app.screens.myaccount

import com.dormevel.app.data.tour.TourStateFlags

class TourStateCollector(
    private val model: MyAccountViewModel
) {

    fun collect(result: TourStateFlags) {
        model.mutableTourStateFlags.value = result
    }
}
