/*
 * Upper-cases the "Date & Time" label before handing it to FootNoteUcBlackText; Kotlin's
 * uppercase() does not depend on the device locale.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.runtime.Composable

@Composable
internal fun EventContentDateTimeFootNoteLambda() {
    FootNoteUcBlackText("Date & Time".uppercase())
}
