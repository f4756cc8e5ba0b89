/*
 * Modifier helpers for Compose accessibility and clicks: they add, clear or rewrite semantics and
 * attach a click handler without a ripple. The public modifiers delegate to private
 * SemanticsPropertyReceiver helpers, which transform the text before assigning it as content
 * description or editable text.
 */
package com.dormevel.app.common.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import com.dormevel.app.common.accessibility.replaceAarp

/**
 * Extensions Modifier for implementing custom logic for Modifiers
 */

fun Modifier.accessibilitySemantics(shouldSetSemantics: Boolean, contentDescription: String?): Modifier {
    // With the flag off or a null or empty description, the modifier is returned unchanged and no
    // semantics node is added.
    return if (shouldSetSemantics && !contentDescription.isNullOrEmpty()) {
        semantics(mergeDescendants = false) {
            contentDescriptionSemantics(contentDescription)
        }
    } else {
        this
    }
}

fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    composed {
        // Composed gives each use site its own remembered interaction source; a null indication
        // removes the ripple.
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick
        )
    }

fun Modifier.clearSemantics(): Modifier {
    // Clears the semantics of all descendants without setting any new properties
    return clearAndSetSemantics { }
}

fun Modifier.postalCodeSemantics(postalCode: String): Modifier {
    return semantics(mergeDescendants = false) {
        spacedEditableTextSemantics(postalCode)
    }
}

private fun SemanticsPropertyReceiver.spacedEditableTextSemantics(text: String) {
    // Separates every character with a space, e.g. "A1B" becomes "A 1 B".
    val spacedText = text.toCharArray().joinToString(" ")
    this.editableText = AnnotatedString(spacedText)
}

private fun SemanticsPropertyReceiver.contentDescriptionSemantics(text: String) {
    contentDescription = replaceAarp(text)
}
