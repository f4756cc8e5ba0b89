/*
 * Embeds an existing View that fills all available space, with zIndex 1 so it draws above sibling
 * content at the default zIndex.
 */
package com.dormevel.app.screens.webview

import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun CustomView(customView: View) {
    val modifier = Modifier
        .fillMaxSize()
        .zIndex(1f)

    AndroidView(factory = { customView }, modifier)
}
