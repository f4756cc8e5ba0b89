package com.dormevel.app.common.core.utils

import android.content.Context
import androidx.compose.ui.Alignment
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.designsystem.components.DescriptionStyle
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.designsystem.components.TitleStyle

object SnackBarUtils {

    /**
     * Constructs the snackbar data for a successful password change with predefined styles and
     * actions.
     * @param onDismissSnackBar A callback function to be invoked when the snackbar is dismissed.
     * @return The constructed SnackbarData instance.
     */
    fun getPasswordChangedSuccess(context: Context, onDismissSnackBar: () -> Unit): SnackBarData {
        // Password-change success: cross on the left, red check on the right, and cancelling calls
        // onDismissSnackBar.
        return SnackBarData(
            title = context.getString(R.string.snackbar_success_msg_for_password_reset),
            endIcon = R.drawable.ic_correct_red,
            startIcon = R.drawable.ic_cross,
            onLeadingIconClick = { onDismissSnackBar() }
        )
    }

    /**
     * Creates a snack bar reflecting a change in save status
     */
    fun showSnackBarOnSaveStatusChange(
        title: String?,
        isSaved: Boolean?,
        registerByText: String? = null,
        snackBarTitle: String,
        onShowSnackBar: (SnackBarData) -> Unit,
        onDismissSnackBar: () -> Unit
    ) {
        // A null isSaved counts as unsaved and shows the outline save icon.
        val endIcon = if (isSaved.orFalse()) R.drawable.ic_save_filled else R.drawable.ic_save
        // The footer appears only when the item is saved and registerByText is non-empty.
        // Unsaving, or an empty text, leaves it null.
        val description =
            if (isSaved.orFalse() && registerByText.isNotNullOrEmpty()) {
                registerByText
            } else {
                null
            }
        // The item's title goes in the description slot, and snackBarTitle is the headline. The
        // result goes to onShowSnackBar rather than being returned.
        onShowSnackBar(
            SnackBarData(
                title = snackBarTitle,
                titleStyle = TitleStyle.SUB_HEADLINE_UC_BLACK,
                description = title,
                descriptionStyle = DescriptionStyle.SUB_HEADLINE_BOLD,
                startIcon = R.drawable.ic_cross,
                endIcon = endIcon,
                iconVerticalAlignment = Alignment.Top,
                footer = description,
                onLeadingIconClick = { onDismissSnackBar() }
            )
        )
    }

    /**
     * Constructs the snackbar data for a successful addition to the navigation bar with predefined
     * styles, icons, and actions.
     *
     * @param title The title of the snackbar message.
     * @param onDismissSnackBar A callback function to be invoked when the snackbar is dismissed.
     * @return The constructed SnackbarData instance for a successful addition to the navigation bar.
     */
    fun showAddedToNavigationBar(
        title: String,
        onDismissSnackBar: () -> Unit
    ): SnackBarData {
        // Uses a bold title with a checkmark on the right, unlike the uppercase black title of the
        // save-status snackbar.
        return SnackBarData(
            title = title,
            titleStyle = TitleStyle.SUB_HEADLINE_BOLD,
            startIcon = R.drawable.ic_cross,
            endIcon = R.drawable.ic_checkmark,
            onLeadingIconClick = { onDismissSnackBar() }
        )
    }
}
