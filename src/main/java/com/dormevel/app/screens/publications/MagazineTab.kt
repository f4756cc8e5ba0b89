/*
 * Lays out the magazine tab as a full-size column, inset by the screen's padding and centred on
 * both axes, that holds a BulletinAndMagazineWebView and hands the URL, purchase-type and scroll
 * callbacks straight through to it.
 */
package com.dormevel.app.screens.publications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dormevel.app.screens.join.paymentinformation.PurchaseType

@Composable
fun MagazineTab(
    paddingValues: PaddingValues,
    webUrl: String,
    onUrlSelected: ((String) -> Unit) = {},
    onPurchaseTypeSelected: ((PurchaseType) -> Unit) = {},
    onScrollChanged: ((Int) -> Unit)? = null
) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(paddingValues),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The URL and purchase-type callbacks default to no-ops and the scroll callback defaults
        // to null, and all three are forwarded unchanged.
        BulletinAndMagazineWebView(
            modifier = Modifier.fillMaxSize(),
            webUrl = webUrl,
            onUrlSelected = onUrlSelected,
            onPurchaseTypeSelected = onPurchaseTypeSelected,
            onScrollChanged = onScrollChanged
        )
    }
}
