/*
 * Builds the redeem-instructions block: an uppercased localized heading, the description text, and
 * an optional call link for the merchant. The link appears only when both the phone number and its
 * label are non-empty. Tapping it runs the caller's onActionDial callback first and then asks the
 * Android context to open the dialer for that number.
 */
package com.dormevel.app.screens.benefitsdetails.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.actionDial
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.benefitsdetails.BenefitsDetailsTestTag

@Composable
internal fun HowToRedeemSection(
    howToRedeemDescription: String,
    merchantPhoneLabel: String,
    merchantPhone: String,
    onActionDial: () -> Unit,
) {
    // The context is read during composition because a click lambda cannot read a composition
    // local, so it is captured here for the dial action.
    val context = LocalContext.current

    Column(
        verticalArrangement = Arrangement.spacedBy(AarpTheme.spacing.spacing8),
        horizontalAlignment = Alignment.Start,
    ) {
        // How to redeem
        Text(
            text = stringResource(id = R.string.how_to_redeem).uppercase(),
            modifier = Modifier.testTag(BenefitsDetailsTestTag.Text.HOW_TO_REDEEM),
            color = AarpTheme.color.primaryDeepInk,
            style = AarpTheme.typography.subHeadlineUcBlack,
        )

        Text(
            text = howToRedeemDescription,
            modifier = Modifier.testTag(BenefitsDetailsTestTag.Text.HOW_TO_REDEEM_DESC),
            color = AarpTheme.color.primaryDeepInk,
            style = AarpTheme.typography.body,
        )

        // Merchant Phone
        if (merchantPhone.isNotNullOrEmpty() && merchantPhoneLabel.isNotNullOrEmpty()) {
            // The tag lets UI tests find the phone link.
            val tag = BenefitsDetailsTestTag.Text.MERCHANT_PHONE_DETAILS
            TextWithCallUsLink(
                merchantPhoneLabel,
                merchantPhone,
                { onDialMerchantClick(onActionDial, context, merchantPhone) },
                tag,
            )
        }
    }
}

/**
 * Notifies the caller before dialing, so its callback runs even though the dialer then takes
 * focus.
 */
private fun onDialMerchantClick(
    onActionDial: () -> Unit,
    context: Context,
    merchantPhone: String
) {
    onActionDial()
    context.actionDial(merchantPhone)
}
