/*
 * Extension helpers that configure an activity's window: edge-to-edge drawing with set system bar
 * styles, a fixed portrait or sensor-driven orientation, and how the soft keyboard affects layout.
 * Each call applies at once to its receiver and does not depend on the others.
 */
package com.dormevel.app.common.extensions

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.WindowManager
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.enableEdgeToEdge() {
    // The status bar is fully transparent so content draws behind it, while the navigation bar is
    // opaque white; the light styles request dark bar icons.
    enableEdgeToEdge(
        statusBarStyle = SystemBarStyle.light(
            Color.TRANSPARENT, Color.TRANSPARENT
        ),
        navigationBarStyle = SystemBarStyle.light(
            Color.WHITE, Color.WHITE
        )
    )
}

fun Activity.setPortraitOrientation() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}

fun Activity.setSensorOrientation() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
}

fun Activity.setWindowSoftInputModeAdjustResize() {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}

fun Activity.setWindowSoftInputModeAdjustUnspecified() {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED)
}
