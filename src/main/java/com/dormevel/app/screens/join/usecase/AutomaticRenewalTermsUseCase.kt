/*
 * Resolves the automatic renewal terms for a purchase type by trying the repository's
 * network-then-cache result first, then locally stored terms, then the bundled asset JSON. The
 * operator function collects the repository flow and sends one value downstream for each result it
 * receives. Successful results with complete terms pass through unchanged. Empty results and
 * failures both go down the fallback chain, which can still end in null.
 */
package com.dormevel.app.screens.join.usecase

import android.content.Context
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.di.readFileFromAssets
import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.account.dto.AutomaticRenewalTerms
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class AutomaticRenewalTermsUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val accountRepository: IServicesShareRepository,
    private val localDataSource: ILocalDataSource,
    private val securedPreferencesRepository: ISecuredPreferencesRepository
) {

    /**
     * Load the automatic renewal terms from the bundled assets file, or null if it can't be parsed.
     */
    private fun loadBundledTerms(): AutomaticRenewalTerms? {
        // The bundled JSON is parsed on every call and nothing is cached, so each fallback reads
        // the asset again.
        val json = readFileFromAssets(context = context, fileName = TERMS_CONDITIONS_JSON)
        return try {
            // Only malformed JSON and bad numbers turn into null; any other exception from reading
            // or parsing propagates to the caller.
            GsonUtils.getGsonInstance().fromJson(json, AutomaticRenewalTerms::class.java)
        } catch (e: JsonSyntaxException) {
            null
        } catch (e: NumberFormatException) {
            null
        }
    }

    /**
     * Fetch the automatic renewal terms from local storage with a fallback of bundled file
     */
    suspend fun fetchAutomationRenewalTermsWithFallback(): AutomaticRenewalTerms? {
        val automaticRenewalTerms = localDataSource.getAutomaticRenewalTerms()
        // Stored terms are used only when present and complete; otherwise the bundled file is
        // used, and its result, which may be null, is returned as is.
        return if (automaticRenewalTerms != null && !automaticRenewalTerms.areTermsMissing()) {
            automaticRenewalTerms
        } else {
            loadBundledTerms()
        }
    }

    operator fun invoke(purchaseType: PurchaseType): Flow<AutomaticRenewalTerms?> {
        // The producer block runs on the injected IO dispatcher because flowOn is applied, so the
        // local storage and asset reads stay off the collector's thread.
        return channelFlow<AutomaticRenewalTerms?> {
            // A missing federated id is passed as an empty string, and the request is still made.
            val federatedId = securedPreferencesRepository.getString("federated_id") ?: ""
            // collectLatest cancels the handling of a previous result, including a fallback read
            // that is still running, when a newer result arrives.
            accountRepository.getAutomaticRenewalTerms(
                fetchType = FetchType.NETWORK_THEN_CACHE,
                federatedId = federatedId,
                purchaseType = purchaseType,
            ).collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // A successful response whose terms are incomplete is treated like a
                        // failure.
                        val terms = if (result.data.areTermsMissing()) {
                            // Fall back to local storage, then to the bundled file
                            fetchAutomationRenewalTermsWithFallback()
                        } else {
                            result.data
                        }
                        // trySend does not suspend, and its result is ignored.
                        trySend(terms)
                    }
                    is ApiResult.Failure -> {
                        trySend(fetchAutomationRenewalTermsWithFallback())
                    }
                }
            }
        }.flowOn(ioDispatcher)
    }

    private companion object {
        /**
         * The asset name that loadBundledTerms reads.
         */
        const val TERMS_CONDITIONS_JSON = "termsandconditions.json"
    }
}
