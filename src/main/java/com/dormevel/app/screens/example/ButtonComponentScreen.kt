/*
 * Shows a white, vertically scrolling screen that renders each of the four button styles three
 * times, in primary, tertiary, secondary and outline order. Each style gets two default-size
 * buttons, then one Small one. Every button shares one label, has the same chevron drawable on
 * both sides, and has an empty click handler, so tapping does nothing.
 */
package com.dormevel.app.screens.example

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpButtonSize
import com.dormevel.app.common.designsystem.components.AarpOutlineButton
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.components.AarpSecondaryButton
import com.dormevel.app.common.designsystem.components.AarpTertiaryButton

@Composable
fun ButtonComponentScreen() {

    // Every button reads this one label, so editing it changes the text of all twelve at once.
    val label = "Call to Action"

    // The top bar slot is an empty lambda, so no bar is drawn, but the content still receives the
    // Scaffold's inner padding as inner.
    Scaffold(
        topBar = { }
    ) { inner ->

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(Color.White)
                .padding(inner),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // The 8dp spacing set on the outer column has no effect, because that column has only
            // this one child. The gaps between buttons come from this column's own spacedBy(8.dp),
            // inside a 16dp border.
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ){

                //PRIMARY
                AarpPrimaryButton( text= label,onClick = {},
                    leadingIcon = R.drawable.ic_chevron_right,
                    trailingIcon = R.drawable.ic_chevron_right
                )
                // These arguments match the primary call above, so the button looks the same, at
                // the default size.
                AarpPrimaryButton( text= label,onClick = {},
                    leadingIcon = R.drawable.ic_chevron_right,
                    trailingIcon = R.drawable.ic_chevron_right)
                // Only this call sets size to Small, so it is the one compact primary button.
                AarpPrimaryButton( text= label,onClick = {},
                    leadingIcon = R.drawable.ic_chevron_right,
                    trailingIcon = R.drawable.ic_chevron_right,
                    size = AarpButtonSize.Small)

                //TERTIARY
                AarpTertiaryButton( text= label ,onClick = {},
                    leadingIcon = R.drawable.ic_chevron_right,
                    trailingIcon = R.drawable.ic_chevron_right
                )
                // The tertiary group follows the same pattern of two default-size buttons, then
                // one Small.
                AarpTertiaryButton( text= label,onClick = {},
                    leadingIcon = R.drawable.ic_chevron_right,
                    trailingIcon = R.drawable.ic_chevron_right)
                AarpTertiaryButton( text= label,onClick = {},
                    leadingIcon = R.drawable.ic_chevron_right,
                    trailingIcon = R.drawable.ic_chevron_right,
                    size = AarpButtonSize.Small)

                //SECONDARY
                AarpSecondaryButton( text= label,onClick = {},
                    leadingIcon= R.drawable.ic_chevron_right,
                    trailingIcon = R.drawable.ic_chevron_right
                )
                // The arguments match the secondary button above, just laid out over more lines.
                AarpSecondaryButton(
                    text = label,onClick = {},
                    leadingIcon= R.drawable.ic_chevron_right,
                    trailingIcon = R.drawable.ic_chevron_right)
                // The arguments are named, so putting size before the icons does not change the
                // result.
                AarpSecondaryButton(
                    text = label, onClick = {},
                    size = AarpButtonSize.Small,
                    leadingIcon= R.drawable.ic_chevron_right,
                    trailingIcon = R.drawable.ic_chevron_right
                )

                //OUTLINE
                AarpOutlineButton( text= label ,onClick = {},
                    leadingIcon = R.drawable.ic_chevron_right,
                    trailingIcon = R.drawable.ic_chevron_right
                )
                AarpOutlineButton( text= label ,onClick = {},
                    leadingIcon = R.drawable.ic_chevron_right,
                    trailingIcon = R.drawable.ic_chevron_right)
                // This last outline button is the only Small one in its group.
                AarpOutlineButton( text= label ,onClick = {},
                    leadingIcon = R.drawable.ic_chevron_right,
                    trailingIcon = R.drawable.ic_chevron_right,
                    size = AarpButtonSize.Small)
            }
        }
    }
}
