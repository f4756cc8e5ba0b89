package com.dormevel.app.obtatia.model

import androidx.annotation.IntRange
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dormevel.app.obtatia.theme.obtatiaPrimaryRed

//Models for the tooltip items to use as steps of a ObtaTia tour
data class TooltipModel(
    //Index of the position this tooltip model is associated with
    @IntRange(from = 0)
    val index: Int,
    //Distinct id used to specifically reference this tooltip
    val uniqueId: String,
    //Title content of the tooltip
    val title: (@Composable () -> Unit)? = null,
    //Body content of the tooltip
    val message: @Composable () -> Unit,
    val showCustomizeTooltip: Boolean = false,
    val action: (@Composable (ObtatiaController) -> Unit)? = null, //Optional action content, given the tour controller.
    val showCaret: Boolean = true, //Determines if the tooltip's caret (arrow) is displayed.
    val caretColor: Color = obtatiaPrimaryRed, //Sets the color of the caret. Defaults to red.
    val highlightType: HighlightType, //Type of shape to use for focusing the highlighted item. ex: Rounded, Custom, etc
    val buttonText: String?=null, //Label for the button on the tooltip.
)
