/*
 * Renders a full-width outlined button that shows a card icon after its label and carries a test
 * tag for UI tests, passing each tap straight to the caller's onClick.
 */
package com.dormevel.app.screens.benefitsdetails.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpOutlineButton
import com.dormevel.app.screens.benefitsdetails.BenefitsDetailsTestTag

@Composable
fun ShowMyCardButton(
    onClick: () -> Unit
) {

    AarpOutlineButton(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(BenefitsDetailsTestTag.Button.SHOW_CARD)
        ,
        text = stringResource(id = R.string.btn_show_my_aarp_card),
        trailingIcon = R.drawable.ic_card,
        onClick = { onClick() }
    )
}
