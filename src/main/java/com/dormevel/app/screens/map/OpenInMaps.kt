package com.dormevel.app.screens.map

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.google.android.gms.maps.model.LatLng

fun openInMaps(locationName: String="", latLong: LatLng,context:Context) {


    // For "Park" at 38.9,-77.0 the URI is geo:0,0?q=38.9,-77.0(Park). An empty name adds no label.
    val name = if(locationName.isNotEmpty()){
        "(${locationName})"
    }else{
        ""
    }

    // Uses the geo: URI scheme to open a map query.
    // We put the Lat/Long in the query with the name in parentheses.
    val uriStr = "geo:0,0?q=${latLong.latitude},${latLong.longitude}${name}"
    val uri = Uri.parse(uriStr)
    val intent = Intent(Intent.ACTION_VIEW, uri)

    // Check if any app can handle this intent
    val packageManager = context.packageManager
    val activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

    // The web fallback carries only the coordinates and drops the name label.
    if (activities.isEmpty()) {
        // Fallback to the web if no map app is installed
        val webUri = Uri.parse("https://www.google.com/maps?q=${latLong.latitude},${latLong.longitude}")
        context.startActivity(Intent(Intent.ACTION_VIEW, webUri))
    } else {
        context.startActivity(intent)
    }
}
