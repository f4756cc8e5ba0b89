/*
 * Holds the map's location-pin composable as a lambda that map content can reuse.
 */
package com.dormevel.app.screens.map

import androidx.compose.runtime.Composable
import com.google.maps.android.compose.GoogleMapComposable

object ComposableSingletonsMapScreenKt {
    internal var lambda_1: @Composable @GoogleMapComposable () -> Unit = mapLocationIcon
}
