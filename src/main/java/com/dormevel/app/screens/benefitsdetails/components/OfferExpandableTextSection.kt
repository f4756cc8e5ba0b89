/*
 * Lays out an offer block from top to bottom: an optional limited-time label, the offer title, a
 * small fixed gap, then the description. The label and title are plain text. The description is
 * handed as htmlText to RichTextWithShowMore, which does its rendering.
 */
package com.dormevel.app.screens.benefitsdetails.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dormevel.app.common.designsystem.components.RichTextWithShowMore
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Composable
fun OfferSection(
    limitedTimeText: String,
    title: String,
    description: String,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty limitedTimeText emits no label at all, so the title becomes the first item in
        // the column.
        if (limitedTimeText.isNotEmpty()) {
            LimitedOfferText(text = limitedTimeText)
        }

        Text(
            text = title,
            color = AarpTheme.color.primaryDeepInk,
            style = AarpTheme.typography.title3Black,
        )

        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))

        RichTextWithShowMore(htmlText = description)
    }
}
