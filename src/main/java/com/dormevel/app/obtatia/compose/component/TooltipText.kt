package com.dormevel.app.obtatia.compose.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Composable
fun TooltipTitle(text: String, color: Color, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, color = color, style = AarpTheme.typography.headlineBlack)
}

@Composable
fun TooltipMessage(text: String, color: Color, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, color = color, style = AarpTheme.typography.body)
}
