package com.dormevel.app.screens.map

import androidx.compose.runtime.Composable
import com.dormevel.app.R
import com.dormevel.app.common.AarpIcon
import com.google.maps.android.compose.GoogleMapComposable

// Location pin icon shown on the map.
internal val mapLocationIcon: @Composable @GoogleMapComposable () -> Unit = {
    AarpIcon.DrawableResourceImage(R.drawable.ic_location_on).invoke()
}
