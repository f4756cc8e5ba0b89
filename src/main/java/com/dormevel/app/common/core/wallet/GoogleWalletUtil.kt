package com.dormevel.app.common.core.wallet

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.dormevel.app.common.core.utils.PackageUtils
import com.google.android.gms.pay.Pay
import com.google.android.gms.wallet.AutoResolveHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

private const val TAG = "GoogleWalletUtil"

object GoogleWalletUtil {
    /**
     * savePasses and the availability check share this code, and onActivityResult ignores results
     * with any other code.
     */
    private const val GOOGLE_WALLET_REQUEST_CODE = 2

    /**
     * With no replay or buffer, emit suspends until every collector takes the value, and a value
     * sent with no collector is dropped.
     */
    private val _walletResultFlow = MutableSharedFlow<GoogleWalletSaveAction>()
    val walletResultFlow: SharedFlow<GoogleWalletSaveAction> = _walletResultFlow.asSharedFlow()

    /**
     * The raw barcodeNo is encoded, and the formatted number is the text shown with it.
     */
    private fun createBarCode(walletCardData: WalletCardData) =
        Barcode(
            "code128",
            walletCardData.barcodeNo,
            walletCardData.getFormattedBarcodeNumber()
        )

    private fun createGoogleWalletPass(walletCardData: WalletCardData): String {
        val loyaltyObjects = createLoyaltyObjects(walletCardData)
        val walletPass = WalletPass(
            iss = "Example Org",
            aud = "google",
            typ = "savetowallet",
            iat = (System.currentTimeMillis() / 1000).toString(),
            payload = Payload(loyaltyObjects)
        )

        // savePasses receives exactly the string WalletPass.toString() produces.
        return walletPass.toString()
    }

    private fun createLoyaltyObjects(walletCardData: WalletCardData) = listOf(
        LoyaltyObject(
            id = "YOUR_ISSUER_ID.${walletCardData.cardId}-MemberWalletObject",
            classId = "YOUR_ISSUER_ID.AARPMemberCard",
            state = "active",
            loyaltyPoints = createLoyaltyPoints(walletCardData),
            barcode = createBarCode(walletCardData),
            textModulesData = createTextModules(walletCardData),
        )
    )

    private fun createLoyaltyPoints(walletCardData: WalletCardData) = LoyaltyPoints(
        balance = Balance(walletCardData.fullName),
        localizedLabel = LocalizedValue(defaultValue = Value("en-US", "Member Name"))
    )

    private fun createTextModules(walletCardData: WalletCardData) = listOf(
        TextModule(
            "member_name",
            "Member Name",
            walletCardData.fullName
        ),
        TextModule(
            "membership_number",
            "Membership Number",
            walletCardData.memberNo
        ),
        TextModule(
            "membership_valid_thru",
            "Valid Thru",
            walletCardData.formattedExpirationDate
        ),
        TextModule(
            "mailing_address",
            "General Questions by Postal Mail",
            "Example Org\n100 Sample Street\nAnytown, ST 00000"
        ),
    )

    /**
     * Emits a [GoogleWalletSaveAction] result to the [walletResultFlow].
     *
     * This function emits the action through the mutable flow [_walletResultFlow],
     * which is exposed as the immutable shared flow [walletResultFlow].
     */
    suspend fun emitResult(action: GoogleWalletSaveAction) {
        _walletResultFlow.emit(action)
    }

    /**
     * Handles the result of an activity launched for saving a pass to Google Wallet.
     * Uses the request code and result code to determine the outcome.
     */
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        onSaveAction: (GoogleWalletSaveAction) -> Unit
    ) {
        if (requestCode == GOOGLE_WALLET_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    onSaveAction(GoogleWalletSaveAction.Saved)
                }

                Activity.RESULT_CANCELED -> {
                    onSaveAction(GoogleWalletSaveAction.Cancelled)
                }

                // Result code 2 carries an API error message in the extras; if data is null, no
                // callback fires.
                2 -> {
                    data?.let {
                        val apiErrorMessage = it.getStringExtra("extra_api_error_message")
                        Log.e("SavePassesResult", "$apiErrorMessage")
                        onSaveAction(GoogleWalletSaveAction.Error)
                    }
                }

                else -> {
                    Log.e(
                        TAG,
                        "Error: ${AutoResolveHelper.getStatusFromIntent(data)}"
                    )
                    onSaveAction(GoogleWalletSaveAction.Error)
                }
            }
        }
    }

    fun savePassToWallet(activity: Activity, walletCardData: WalletCardData) {
        try {
            // Save the object and return to onActivityResult() on your activity
            val passData = createGoogleWalletPass(walletCardData)

            Pay.getClient(activity).savePasses(
                passData,
                activity,
                GOOGLE_WALLET_REQUEST_CODE
            )
        } catch (ex: Exception) {
            // Failures while building or sending the pass are only logged, and the caller gets no
            // callback; a normal outcome arrives later through onActivityResult.
            Log.e(TAG, "addWalletObjectToGoogleWallet: ${ex.message}")
        }
    }

    /**
     *Checks the availability status of the Google Wallet API.
     *
     * This function calls the [Pay.getClient] method to check if the Google Wallet API is available.
     * [onStatusReceived] gets true only if the status is available and Google Wallet is installed.
     * If an error occurs, the error is logged and [onStatusReceived] is called with [false].
     */
    fun walletAvailabilityStatus(
        activity: Activity,
        onStatusReceived: (Boolean) -> Unit,
    ) {
        Pay.getClient(activity)
            .getPayApiAvailabilityStatus(GOOGLE_WALLET_REQUEST_CODE)
            .addOnSuccessListener { status ->
                if (status == 0 && PackageUtils.isGoogleWalletInstalled(activity)) {
                    onStatusReceived(true)
                } else {
                    onStatusReceived(false)
                }
            }
            .addOnFailureListener { exception ->
                Log.e(TAG, "Error getting Pay API availability status: ${exception.message}")
                onStatusReceived(false)
            }
    }
}
