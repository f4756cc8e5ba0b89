/*
 * Wraps the Play Billing client behind a connect step and a purchase step that both share one
 * lazily built client and one channel. The client's purchase listener pushes every update into
 * purchaseChannel. connectFlow keeps retrying startConnection until setup reports OK, and it
 * should finish before purchaseFlow runs. purchaseFlow looks up the product details, launches the
 * billing sheet, and then switches to streaming listener updates from the channel. disconnect ends
 * the connection that all of these share.
 */
package com.dormevel.app.data.join.remote.billing

import android.app.Activity
import com.dormevel.app.screens.join.JoinOrRenewMembershipAnalytics
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.google.common.collect.ImmutableList
import javax.inject.Inject
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Manager for handling billing using Google Play billing.
 */
class BillingClientManagerImpl @Inject constructor(
    private val clientBuilder: BillingClient.Builder
) : BillingClientManager {


    /**
     * Default capacity, so trySend in the listener hands an update over only while a purchaseFlow
     * collector is suspended receiving. Each element pairs one purchase, or null, with the
     * listener's result.
     */
    private val purchaseChannel = Channel<Pair<Purchase?, BillingResult>>()

    /**
     * Built on first use, so connectFlow, purchaseFlow and disconnect all see the same instance
     * and the same listener. Calling disconnect first would build the client just to end it.
     */
    private val client: BillingClient by lazy {
        clientBuilder
            .setListener { billingResult, purchases ->
                Logger.d(
                    TAG,
                    "onPurchaseUpdated: billingResult= [$billingResult], purchases= [$purchases]"
                )

                // A non-null list yields one channel element per purchase, all sharing the same
                // billingResult. The return skips the null send below.
                if (purchases != null) {
                    purchases.forEach { purchase ->
                        purchaseChannel.trySend(purchase to billingResult)
                    }
                    return@setListener
                }

                // A null purchase list still produces one element, so collectors receive the
                // result code even when no purchase came back.
                purchaseChannel.trySend(null to billingResult)
            }
            .build()
    }

    /**
     * Connects to the billing service, retrying after a delay until it succeeds.
     */
    override fun connectFlow(): Flow<BillingResult> = flow {
        // connectInternal throws on any non-OK setup, so this loop emits exactly one value and it
        // is always an OK result. Each failure waits RETRY_DELAY_MS (5000 ms) before the next
        // attempt.
        while (true) {
            try {
                val result = connectInternal()
                emit(result)
                // Ends the flow after the single emission, so downstream flatMapLatest sees one
                // connection result.
                return@flow
            } catch (e: Exception) {
                Logger.e(
                    TAG,
                    e,
                    "error while connecting to billing, "
                            + "retrying in $RETRY_DELAY_MS"
                )
                // A suspending delay, so cancelling the collector also stops the retry loop.
                kotlinx.coroutines.delay(RETRY_DELAY_MS)
            }
        }
    }

    override fun disconnect() {
        Logger.d(TAG, "disconnecting from billing service..")
        client.endConnection()
    }

    /**
     * Suspends until the setup callback fires, then resumes with the OK result or throws so that
     * connectFlow retries.
     */
    private suspend fun connectInternal(): BillingResult =
        suspendCancellableCoroutine { cont ->
            val billingClientStateListener: BillingClientStateListener =
                object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (billingResult.responseCode ==
                            BillingClient.BillingResponseCode.OK
                        ) {
                            Logger.d(
                                TAG,
                                "Billing service connected.."
                            )
                            // If the coroutine is cancelled while this resume is being delivered,
                            // the lambda ends the connection.
                            cont.resume(billingResult) { disconnect() }
                        } else {
                            cont.resumeWithException(
                                Exception(
                                    "Billing setup failed: " +
                                            billingResult.debugMessage
                                )
                            )
                        }
                    }

                    // Only logs here: nothing resumes or reconnects, and connectFlow has already
                    // completed by this point.
                    override fun onBillingServiceDisconnected() {
                        Logger.d(
                            TAG,
                            "Billing service disconnected.."
                        )
                    }
                }

            client.startConnection(billingClientStateListener)

            // Ends the connection if the caller cancels while setup is still pending.
            cont.invokeOnCancellation { disconnect() }
        }

    /**
     * Queries the product details for the given [productType] and [productId].
     */
    private suspend fun queryProductDetails(
        productType: String,
        productId: String
    ): ProductDetailsResult {
        Logger.d(
            TAG,
            "querying products for: productType= [$productType], "
                    + "productId= [$productId]"
        )

        // Requests exactly one product, so the result list holds at most the entry matched below.
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                ImmutableList.of(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(productType)
                        .build()
                )
            )
            .build()

        val result = client.queryProductDetails(params)

        Logger.d(
            TAG,
            "queryProductsAvailable result: $result"
        )

        return result
    }

    /**
     * Starts a purchase flow using the given [activity], [productId] and [productType].
     * Returns a [Flow] of purchase updates paired with their [BillingResult].
     */
    override suspend fun purchaseFlow(
        activity: Activity,
        productId: String?,
        productType: String?
    ): Flow<Pair<Purchase?, BillingResult>> {
        return flow {
            Logger.d(
                TAG,
                "startPurchaseFlow: productId= [$productId]"
            )

            // error() throws IllegalStateException inside the flow, so the collector receives it
            // as a flow failure.
            if (productId == null) {
                Logger.e(
                    TAG,
                    Throwable(),
                    "productId must not be null!"
                )
                error("productId must not be null!")
            }
            if (productType == null) {
                Logger.e(
                    TAG,
                    Throwable(),
                    "productType must not be null!"
                )
                error("productType must not be null!")
            }

            val productDetailsResult = queryProductDetails(
                productType, productId
            )

            // A null list or a list with no matching id leaves productDetails null and fails the
            // flow.
            val productDetails = productDetailsResult.productDetailsList?.firstOrNull {
                it.productId == productId
            }

            if (productDetails == null) {
                Logger.d(
                    TAG,
                    "startPurchaseFlow: productDetails is null"
                )
                error(
                    "productDetails for productType: $productType "
                            + "and productId: $productId is null!"
                )
            }

            val builder = BillingFlowParams.ProductDetailsParams
                .newBuilder()
                .setProductDetails(productDetails)

            // Subscriptions need an offer token, and the first offer is used. If there is no
            // offer, an empty string is passed.
            if (productType == BillingClient.ProductType.SUBS) {
                builder.setOfferToken(
                    productDetails
                        .subscriptionOfferDetails
                        ?.getOrNull(0)
                        ?.offerToken
                        ?: ""
                )
            }

            val productDetailsParams = listOf(builder.build())

            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParams)
                .build()

            val billingResult = client.launchBillingFlow(
                activity,
                billingFlowParams
            )

            JoinOrRenewMembershipAnalytics.trackAppStorePaySheet()

            Logger.d(
                TAG,
                "startPurchaseFlow: billingResult= [$billingResult]"
            )

            // The launch result only triggers the switch below. transformLatest ignores its value,
            // so downstream sees only the listener updates taken from the channel.
            emit(billingResult)
        }.transformLatest {
            // The flow keeps running while the channel stays open, and every listener update after
            // launch is forwarded.
            emitAll(purchaseChannel.receiveAsFlow())
        }
    }

    companion object {

        private const val TAG = "BillingClientManager"

        /**
         * Wait between failed connection attempts in connectFlow.
         */
        private const val RETRY_DELAY_MS = 5000L
    }
}
