/*
 * Renders a scrolling bottom-sheet body with an icon and one paragraph built from three string
 * resources. Only the middle part, the customer care number, is styled as a link and carries a
 * "numberTag" annotation. Each tap on the paragraph records a support-contact analytics event. It
 * then dials the annotated number only when the tapped character offset falls on that annotation.
 * A connection-error analytics event is sent through OnPageAppearAnalytics when the content
 * appears.
 */
package com.dormevel.app.screens.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.actionDial
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.screens.apierror.ErrorAnalytics

@Composable
fun FraudBottomSheetContent() {
    val context = LocalContext.current
    val customerCareNumber =
        stringResource(id = R.string.suspicious_activity_customer_care_number)
    val customerCareMsg =
        stringResource(id = R.string.customer_care_support_msg)
    val errorCodeMsg = stringResource(id =R.string.for_assistance_and_reference_error_code_iden_001)

    val linksColor = AarpTheme.color.linksAccessibleBlue
    val annotatedString = buildAnnotatedString {
        append(customerCareMsg)
        // The annotation's value is the number itself, so the click handler can pass it straight
        // to the dialer. It covers exactly the characters appended before pop().
        pushStringAnnotation(
            tag = "numberTag",
            customerCareNumber
        )
        withStyle(
            SpanStyle(
                color = linksColor,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(customerCareNumber)
        }
        // pop() ends the annotation, so the error-code message is not treated as part of the
        // number. For example, with a 20-character message and a 10-character number, only
        // characters 20 through 29 carry the tag.
        pop()
        append(errorCodeMsg)
    }
    OnPageAppearAnalytics {
        ErrorAnalytics.trackConnectionError(true)
    }

    // The background is applied before the padding, so the white fill also covers the horizontal
    // padding. verticalScroll lets long text scroll inside the full-height column.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .background(AarpTheme.color.primaryWhite)
            .padding(horizontal = AarpTheme.spacing.spacing24)
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
    ) {
        AarpIcon.DrawableResourceIcon(R.drawable.ic_aarp_now).invoke()
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
        ClickableText(
            text = annotatedString,
            style = AarpTheme.typography.body
                .copy(color = AarpTheme.color.primaryDeepInk),
            onClick = { offset ->
                ErrorAnalytics.contactSupportClick()
                // Dial the number only when the tapped offset lies on the annotated phone number
                annotatedString.getStringAnnotations(
                    tag = "numberTag",
                    start = offset,
                    end = offset
                ).firstOrNull()?.let { stringAnnotation ->
                    context.actionDial(stringAnnotation.item)
                }
            }
        )
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
    }
}

@Preview
@Composable
fun FraudBottomSheetContentPreview() {
    FraudBottomSheetContent()
}
