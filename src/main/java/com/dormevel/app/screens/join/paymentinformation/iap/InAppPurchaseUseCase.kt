package com.dormevel.app.screens.join.paymentinformation.iap

import android.app.Activity
import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.join.remote.billing.InAppPurchaseManager
import com.dormevel.app.screens.join.MembershipTermDetails
import com.dormevel.app.screens.join.paymentinformation.AddressDetails
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

class InAppPurchaseUseCase @Inject constructor(
    private val inAppPurchaseManager: InAppPurchaseManager,
    private val localDataSource: ILocalDataSource,
    private val meltaTecSdkManager: MeltaTecSdkManager
) {
    /**
     * All details are captured when invoke runs, not when the flow is collected. The user is null
     * when no profile or user is stored, and processId is the MeltaTec csid at that moment.
     */
    operator fun invoke(
        purchaseType: PurchaseType,
        bundleId: Int,
        offerId: Int,
        selectedMembershipTermDetails: MembershipTermDetails,
        activity: Activity,
        userAddress: AddressDetails?,
    ): Flow<InAppPurchaseUiState> = inAppPurchaseManager.billingAndPurchaseFlow(
        InAppPurchaseDetails(
            purchaseType,
            bundleId,
            offerId,
            selectedMembershipTermDetails,
            // The stored user profile is read synchronously before the purchase flow starts
            runBlocking { localDataSource.getUserProfile()?.user },
            userAddress,
            meltaTecSdkManager.currentCsid
        ),
        activity,
    )

    /**
     * Delegates cleanup to the purchase manager.
     */
    fun onClear() = inAppPurchaseManager.onClear()
}
