package com.dormevel.app.common.designsystem.components

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Data class to represent snackbar data
 *
 * @param title The title of the snackbar.
 * @param titleStyle The style of the title of the snackbar.
 * @param description The description of the snackbar.
 * @param endIcon The end icon of the snackbar.
 * @param startIcon The start icon of the snackbar.
 * @param allowDismiss Whether to show the dismiss button.
 * @param topPadding The top padding of the snackbar.
 * @param onLeadingIconClick The action to perform when the leading icon is clicked.
 * @param footer The footer text of the snackbar.
 * @param iconVerticalAlignment The vertical alignment of the icons.
 * @param descriptionStyle The style of the description.
 */
data class SnackBarData(
    val title: String,
    val titleStyle: TitleStyle = TitleStyle.SUB_HEADLINE_BOLD,
    val description: String? = null,
    val endIcon: Int? = null,
    val startIcon: Int? = null,
    val allowDismiss: Boolean = true,
    val topPadding: Dp = 0.dp,
    val onLeadingIconClick: (() -> Unit)? = null,
    val footer: String? = null,
    val iconVerticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    val descriptionStyle: DescriptionStyle = DescriptionStyle.SUB_HEADLINE,
)
