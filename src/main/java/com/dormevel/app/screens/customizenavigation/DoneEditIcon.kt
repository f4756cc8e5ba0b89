/*
 * Draws the tappable icon that switches the customize-navigation screen between viewing and
 * editing, and anchors a tooltip to it. The edit flag is a MutableState owned by the caller. A tap
 * while editing logs a done click and asks the view model to finish. A tap while viewing logs the
 * edit events. In both cases the flag is flipped afterwards.
 */
package com.dormevel.app.screens.customizenavigation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.obtatia.compose.extension.tooltipAnchor
import com.dormevel.app.obtatia.model.HighlightType
import com.dormevel.app.obtatia.model.TooltipModel
import com.dormevel.app.obtatia.model.ObtatiaId
import com.dormevel.app.obtatia.theme.obtatiaPrimaryWhite

class DoneEditIcon(
    @DrawableRes private val iconResId: Int,
    private val model: CustomizeNavigationViewModel,
    private val editState: MutableState<Boolean>,
) {
    @Composable
    fun invoke() {
        AarpIcon.DrawableResourceIcon(iconResId)(
            Modifier
                .clickable { onEditDoneClick(model, editState) }
                .tooltipAnchor(remember { { createSaveChangesTooltip() } }),
        )
    }

    private fun onEditDoneClick(
        model: CustomizeNavigationViewModel,
        editState: MutableState<Boolean>,
    ) {
        if (editState.value) {
            CustomizeNavigationAnalytics.doneButtonClick()
            model.onDoneClick()
        } else {
            CustomizeNavigationAnalytics.editButtonClick()
            CustomizeNavigationAnalytics.viewEditCustomizeNavigation()
        }
        // The flip comes after the branch so the branch sees the state the user tapped in. For
        // example, a tap with true runs the done path and then leaves the flag false.
        editState.value = !editState.value
    }

    private fun createSaveChangesTooltip(): TooltipModel =
        TooltipModel(
            3,
            ObtatiaId.SAVE_YOUR_CHANGES.uniqueId,
            SaveChangesTitleTooltipLambda.instance,
            SaveChangesMessageTooltipLambda.instance,
            highlightType = HighlightType.Circle,
            caretColor = obtatiaPrimaryWhite,
        )
}
