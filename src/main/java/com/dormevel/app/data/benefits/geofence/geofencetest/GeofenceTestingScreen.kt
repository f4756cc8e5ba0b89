/*
 * Shows the geofences held by GeofenceViewModel as a scrollable list. On first composition it asks
 * the view model to load saved geofences, then recomposes whenever the savedGeofences state
 * changes. The header count, the empty-state message and the rows all come from that one collected
 * list. Each row shows a title, a request id and raw coordinates, and tapping a row copies a
 * shortened coordinate string to the clipboard.
 */
package com.dormevel.app.data.benefits.geofence.geofencetest

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.common.designsystem.components.AarpTopBar
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.data.benefits.geofence.GeoFenceLocation
import java.util.Locale

/**
 * Geofence testing screen showing the saved geofences.
 */
@Composable
fun GeofenceTestingScreen(
    viewModel: GeofenceViewModel = hiltViewModel(),
    onBackClick: () -> Unit
) {
    // Calling collectAsState without an initial value requires savedGeofences to be a StateFlow.
    // Each new list it emits recomposes the header count and the rows.
    val savedGeofences by viewModel.savedGeofences.collectAsState()
    val clipboardManager = LocalClipboardManager.current

    // Because the key is Unit, the load runs once when the screen enters composition rather than
    // on every recomposition. It runs again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        // Load saved geofences
        viewModel.loadSavedGeofences()
    }

    // The Scaffold's paddingValues hold the space taken by the top bar. They are applied before
    // the horizontal padding so the content starts below the bar.
    Scaffold(
        topBar = {
            AarpTopBar(
                title = "Saved Geofences",
                onBackClick = onBackClick,
                containerColor = AarpTheme.color.primaryAarpRed,
                titleContentColor = AarpTheme.color.primaryWhite,
                backIconColor = AarpTheme.color.primaryDeepInk
            )
        },
        containerColor = AarpTheme.color.primaryWhite
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = 16.dp)
                .background(AarpTheme.color.primaryWhite)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = "Saved Geofences (${savedGeofences.size})",
                style = AarpTheme.typography.title3Bold,
                color = AarpTheme.color.primaryDeepInk
            )

            // weight(1f) gives the list only the height the Column has left, so it scrolls inside
            // the screen instead of being measured without a height limit.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The empty-state item sits beside items(), which adds nothing for an empty list,
                // so only the message shows.
                if (savedGeofences.isEmpty()) {
                    item {
                        Text(
                            text = "No saved geofences. Configure verticals in the app.",
                            style = AarpTheme.typography.body,
                            color = AarpTheme.color.accessibleGray2
                        )
                    }
                }
                // Keying by requestId keeps each row's identity steady across reloads. Request ids
                // must be unique in the list, because LazyColumn rejects duplicate keys.
                items(
                    items = savedGeofences,
                    key = { location: GeoFenceLocation -> location.requestId }
                ) { location ->
                    val coordinates = String.format(Locale.US, "%.4f, %.4f", location.latitude, location.longitude)

                    // The copied text uses Locale.US and four decimals, so 38.897699, -77.036547
                    // becomes "38.8977, -77.0365" with a dot decimal separator. The padding comes
                    // after clickable, so the whole bordered box responds to taps.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(1.dp, AarpTheme.color.secondaryWolf)
                            // Tapping a geofence copies its coordinates
                            .clickable { clipboardManager.setText(AnnotatedString(coordinates)) }
                            .padding(12.dp)
                    ) {
                        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            Text(
                                text = location.title,
                                style = AarpTheme.typography.bodyBold,
                                color = AarpTheme.color.primaryDeepInk
                            )
                            Text(
                                text = "ID: ${location.requestId}",
                                style = AarpTheme.typography.caption1,
                                color = AarpTheme.color.accessibleGray2
                            )
                            // This line prints the doubles unformatted, so the row can show more
                            // digits than the copied text holds.
                            Text(
                                text = "Lat: ${location.latitude}, Lng: ${location.longitude}",
                                style = AarpTheme.typography.body,
                                color = AarpTheme.color.primaryDeepInk
                            )
                        }
                    }
                }
            }
        }
    }
}
