package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core

/**
 * Kinds of element passed to bcTracker; each name becomes ElementData.name, and isLayout on it
 * suppresses touch and focus reports.
 */
enum class ComposeElementType {
    Text,
    TextField,
    Button,
    ClickableText,
    OutlinedTextField,
    Checkbox,
    Surface,
    Box,
    Column,
    Row,
    Switch,
    RadioButton,
    Tab,
    Image,
    DropdownMenu,
    DropdownMenuItem,
    None
}
