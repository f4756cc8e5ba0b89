/*
 * Renders one lazy-list item for a membership card: a CODE_128 barcode of the member number with a
 * caption, an optional wallet icon and, for non-members, a translucent overlay on top; members
 * also get a button that copies the number. The card column writes its measured height into the
 * shared cardHeight state, and the overlay reads that state to match the card's size.
 * walletSupported is owned by the caller, and the icon appears whenever its value is true. Copying
 * writes to the clipboard in the caller's scope and shows a toast only below API 33.
 */
package com.dormevel.app.screens.home.membershipcard

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.dormevel.app.R
import com.dormevel.app.common.core.wallet.GoogleWalletUtil
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.components.AarpOutlineButton
import com.dormevel.app.common.designsystem.components.BarcodeScanImage
import com.dormevel.app.common.designsystem.components.BarcodeUtils
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.clearSemantics
import com.dormevel.app.common.extensions.noRippleClickable
import com.google.zxing.BarcodeFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun LazyItemScope.MembershipCardItemContent(
    ui: MembershipCardUi,
    density: Density,
    cardHeight: MutableState<Dp>,
    walletSupported: MutableState<Boolean>,
    origin: MembershipCardOrigin,
    activity: Activity?,
    walletDescription: String,
    scope: CoroutineScope,
    clipboard: Clipboard,
    context: Context,
    toastMessage: String,
    sdkVersion: Int
) {
    // These digits are what the barcode encodes; when they are empty, the barcode, its caption and
    // the spacer below them are all skipped.
    val membershipNumberBarcodeDigits = BarcodeUtils.getPrefixMembershipNumber(ui.memberNumber)
    val membershipNumberBarcodeSpoken =
        BarcodeUtils.getFormattedBarcodeMembershipNumber(membershipNumberBarcodeDigits)
    // This single label is set on the merged column, and the image and caption both clear their
    // own semantics, so a screen reader announces the barcode once instead of as separate image
    // and text nodes.
    val barcodeDescription = stringResource(
        R.string.cd_bar_code_scan_image,
        formatNumberForScreenReader(membershipNumberBarcodeSpoken)
    )
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ) {
        // Every layout pass reports this column's pixel height into cardHeight, so the overlay
        // below tracks the card as its content grows, for example when the wallet icon appears.
        Column(
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    measureCardHeight(density, cardHeight, coordinates)
                }
                .padding(horizontal = AarpTheme.spacing.spacing24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing12))
            Column(
                modifier = Modifier.semantics(mergeDescendants = true) {
                    setBarcodeDescription(barcodeDescription, this)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (membershipNumberBarcodeDigits.isNotEmpty()) {
                    BarcodeScanImage(
                        modifier = Modifier
                            .widthIn(max = BarcodeUtils.BARCODE_WIDTH)
                            .heightIn(max = BarcodeUtils.BARCODE_HEIGHT)
                            .clearSemantics(),
                        barcodeFormat = BarcodeFormat.CODE_128,
                        content = membershipNumberBarcodeDigits,
                        width = BarcodeUtils.BARCODE_WIDTH,
                        height = BarcodeUtils.BARCODE_HEIGHT
                    )
                    Text(
                        modifier = Modifier.clearSemantics(),
                        text = membershipNumberBarcodeSpoken,
                        color = AarpTheme.color.primaryDeepInk,
                        style = AarpTheme.typography.caption1
                    )
                    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
                }
            }
            // Reading the value of the MutableState subscribes this composition, so a later switch
            // to true by the caller adds the icon and its spacer.
            if (walletSupported.value) {
                // Keyed on origin, the analytics event fires when the icon first enters
                // composition and again only if origin changes, not on every recomposition.
                LaunchedEffect(origin) {
                    MembershipCardAnalytics.addMembershipCardToWallet(origin)
                }
                AarpIcon.DrawableResourceImage(id = R.drawable.ic_google_wallet)(
                    modifier = Modifier
                        .padding(horizontal = AarpTheme.spacing.spacing40)
                        .clickable { saveCardToWallet(activity, ui) }
                        .semantics { setWalletDescription(walletDescription, this) }
                )
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
            }
        }
        // This Box is emitted after the card column inside the same Box, so it draws over the
        // card; its height comes from the measured cardHeight, since a fillMaxHeight here would
        // not know the column's size.
        if (!ui.isMember()) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(cardHeight.value)
                    .background(
                        AarpTheme.color.primaryWhite.copy(alpha = .7f)
                    )
                    .noRippleClickable(),
                contentAlignment = Alignment.TopStart,
            ) {
            }
        }
    }
    // This Box sits outside the overlay's Box, so the overlay never covers the copy button; the
    // button is shown only to members in any case.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = AarpTheme.spacing.spacing24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (ui.isMember()) {
                AarpOutlineButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.btn_copy_membership_number),
                    trailingIcon = R.drawable.ic_copy,
                    onClick = { copyMembershipNumber(ui, scope, sdkVersion, context, toastMessage, clipboard) }
                )
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
            }
        }
    }
}

/**
 * Only assigns the label; the composable's semantics block calls this with its own receiver.
 */
private fun setWalletDescription(
    walletDescription: String,
    semanticsPropertyReceiver: SemanticsPropertyReceiver
) {
    semanticsPropertyReceiver.contentDescription = walletDescription
}

private fun setBarcodeDescription(
    barcodeDescription: String,
    semanticsPropertyReceiver: SemanticsPropertyReceiver
) {
    semanticsPropertyReceiver.contentDescription = barcodeDescription
}

/**
 * The click is logged even when activity is null, but the wallet save is attempted only with a
 * non-null activity.
 */
private fun saveCardToWallet(activity: Activity?, ui: MembershipCardUi) {
    MembershipCardAnalytics.addToWalletClick()
    activity?.let { safeActivity ->
        val cardData = ui.toWalletCardData()
        GoogleWalletUtil.savePassToWallet(safeActivity, cardData)
    }
}

/**
 * Converts the layout's pixel height to Dp with the screen density, for example 600 px at density
 * 2.5 gives 240.dp.
 */
private fun measureCardHeight(
    density: Density,
    cardHeight: MutableState<Dp>,
    coordinates: LayoutCoordinates
) {
    // get the card height
    cardHeight.value = with(density) { coordinates.size.height.toDp() }
}

/**
 * Logs the click first, then copies only a non-empty member number; the toast check is independent
 * of that, so it still shows when there was nothing to copy.
 */
private fun copyMembershipNumber(
    ui: MembershipCardUi,
    scope: CoroutineScope,
    sdkVersion: Int,
    context: Context,
    toastMessage: String,
    clipboard: Clipboard
) {
    MembershipCardAnalytics.copyMembershipIdClick()
    if (ui.memberNumber.isNotEmpty()) {
        // setClipEntry is a suspend function, so the write runs in the caller's coroutine scope
        // rather than blocking the click handler.
        scope.launch {
            clipboard.setClipEntry(
                ClipEntry(ClipData.newPlainText("Membership Number", ui.memberNumber))
            )
        }
    }

    // TIRAMISU is API 33: an sdkVersion of 32 shows the toast, while 33 and above rely on the
    // platform's own copy confirmation.
    if (sdkVersion < Build.VERSION_CODES.TIRAMISU) {
        // Show our own Toast ONLY on Android ≤ 12
        Toast.makeText(
            context,
            toastMessage,
            Toast.LENGTH_SHORT
        ).show()
    }
}
