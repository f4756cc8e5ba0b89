/*
 * Immutable tour-progress flags, all defaulting to false, so a fresh instance means nothing seen.
 */
package com.dormevel.app.data.tour

data class TourStateFlags(
    val homeTourSeen: Boolean = false,
    val moreTourSeen: Boolean = false,
    val reorderSeen: Boolean = false,
    val articleTourSeen: Boolean = false,
    val customNavigationSeen: Boolean = false,
    val restartTour: Boolean = false
)
