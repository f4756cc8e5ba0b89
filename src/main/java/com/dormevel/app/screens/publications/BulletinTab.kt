package com.dormevel.app.screens.publications

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import com.dormevel.app.screens.join.paymentinformation.PurchaseType

/**
 * Hosts the bulletin web page the same way the magazine tab hosts its page.
 */
@Composable
fun BulletinTab(
    paddingValues: PaddingValues,
    url: String,
    onItemClick: (String) -> Unit,
    onJoinNow: (PurchaseType) -> Unit,
    onScroll: (Int) -> Unit
) {
    MagazineTab(
        paddingValues = paddingValues,
        webUrl = url,
        onUrlSelected = onItemClick,
        onPurchaseTypeSelected = onJoinNow,
        onScrollChanged = onScroll
    )
}
