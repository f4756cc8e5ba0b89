package com.dormevel.app.obtatia.model

import androidx.compose.ui.unit.Dp
import com.dormevel.app.obtatia.theme.Dimens

//Defines how the tooltip is displayed in relation to a target element.
//Contains configuration for caret (arrow) orientation and dimensions.
data class TooltipPosition(
    val isCaretUp: Boolean, //Determines if the caret is shown from above/below
    val caretMargin: Dp = Dimens.dp8, //Margin of the caret.
    val caretWidth: Dp = Dimens.dp16, //Width of the tooltip caret.
    val caretHeight: Dp = Dimens.dp16  //Height of the tooltip caret.
)
