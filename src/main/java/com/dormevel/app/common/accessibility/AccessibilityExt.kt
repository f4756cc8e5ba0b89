package com.dormevel.app.common.accessibility

import androidx.compose.ui.semantics.CustomAccessibilityAction

private val upperCaseWord = Regex("\\b[A-Z]{2,}\\b")

/**
 * Spells out upper-case words letter by letter, so screen readers read an acronym as letters.
 */
fun String.replaceAarp(): String = replace(upperCaseWord) { it.value.toList().joinToString(" ") }

@JvmName("replaceAarpIn")
fun replaceAarp(text: String): String = text.replaceAarp()

fun createMoveUpAction(label: String, onMove: () -> Unit) =
    CustomAccessibilityAction(label) { onMove(); true }

fun createMoveDownAction(label: String, onMove: () -> Unit) =
    CustomAccessibilityAction(label) { onMove(); true }

fun createDeleteAction(label: String, onDelete: () -> Unit) =
    CustomAccessibilityAction(label) { onDelete(); true }
