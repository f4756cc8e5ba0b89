/*
 * Copies the card's member number to the system clipboard as a labelled plain-text clip.
 */
package com.dormevel.app.screens.home.membershipcard

import android.content.ClipData
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard

/**
 * Suspending, so callers must run it inside a coroutine.
 */
suspend fun copyMembershipNumberAction(
    ui: MembershipCardUi,
    clipboard: Clipboard
) {
    val data = ClipData.newPlainText(
        "membership_number",
        ui.memberNumber
    )

    val entry = ClipEntry(data)
    // Replaces the clipboard's current contents.
    clipboard.setClipEntry(entry)
}
