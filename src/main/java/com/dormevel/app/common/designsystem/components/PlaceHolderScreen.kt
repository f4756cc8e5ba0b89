package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Common PlaceHolder screen showing the given text and a button.
 * Accepts string as nav route and click callback
 * @param text String value to display on ui
 * @param onClick optional callback for click action
 */
@Composable
fun PlaceHolderScreen(text: String, onClick:(()->Unit) ?= null) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Removes every "_route" occurrence, not only a trailing one, then uppercases:
        // "home_route" becomes "HOME".
        Text(text.replace("_route","").uppercase())
        Spacer(modifier = Modifier.height(16.dp))
        // Wrapping keeps the button's callback non-null; when onClick is null, a tap does nothing.
        AarpPrimaryButton(onClick = {
            onClick?.invoke()
        }, text = "Click me")
    }
}
