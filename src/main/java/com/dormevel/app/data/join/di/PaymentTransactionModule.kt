/*
 * Hilt module, installed in the singleton component, that wires the payment stack. Transactions
 * and confirmations each follow the same chain: a Retrofit service feeds a data source, which
 * feeds a repository that also receives the IO dispatcher. Both services are created from the
 * Retrofit instance qualified as ServicesAuthTokenRetrofit, so they share its configuration. The
 * Play Billing builder is a singleton, but the manager wrapping it is unscoped. Only the
 * transaction data source also receives the secured preferences repository.
 */
package com.dormevel.app.data.join.di

import android.content.Context
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.di.ServicesAuthTokenRetrofit
import com.dormevel.app.data.join.remote.PaymentConfirmationDataSource
import com.dormevel.app.data.join.remote.PaymentConfirmationDataSourceImpl
import com.dormevel.app.data.join.remote.PaymentConfirmationInfoService
import com.dormevel.app.data.join.remote.PaymentConfirmationRepository
import com.dormevel.app.data.join.remote.PaymentConfirmationRepositoryImpl
import com.dormevel.app.data.join.remote.PaymentTransactionDataSource
import com.dormevel.app.data.join.remote.PaymentTransactionDataSourceImpl
import com.dormevel.app.data.join.remote.PaymentTransactionRepository
import com.dormevel.app.data.join.remote.PaymentTransactionRepositoryImpl
import com.dormevel.app.data.join.remote.PaymentTransactionService
import com.dormevel.app.data.join.remote.billing.BillingClientManager
import com.dormevel.app.data.join.remote.billing.BillingClientManagerImpl
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal object PaymentTransactionModule {

    /**
     * Pending purchases are enabled for both prepaid plans and one-time products. Because this is
     * scoped as a singleton, every injection receives this same configured builder rather than a
     * client that has already been built.
     */
    @Provides
    @Singleton
    fun provideBillingClientBuilder(@ApplicationContext context: Context): BillingClient.Builder {
        return BillingClient.newBuilder(context)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enablePrepaidPlans()
                    .enableOneTimeProducts()
                    .build()
            )
    }

    @Provides
    fun provideBillingClientConnectionManager(builder: BillingClient.Builder): BillingClientManager {
        return BillingClientManagerImpl(builder)
    }


    /**
     * retrofit.create builds an implementation from the interface's annotations, and singleton
     * scope means that happens only once.
     */
    @Provides
    @Singleton
    fun providePaymentTransactionsService(@ServicesAuthTokenRetrofit retrofit: Retrofit): PaymentTransactionService {
        return retrofit.create(PaymentTransactionService::class.java)
    }

    /**
     * Unlike the confirmation data source, this one also receives the secured preferences
     * repository alongside the service.
     */
    @Provides
    @Singleton
    fun providePaymentTransactionDataSource(
        service: PaymentTransactionService,
        securePreferencesRepository: ISecuredPreferencesRepository
    ): PaymentTransactionDataSource {
        return PaymentTransactionDataSourceImpl(service, securePreferencesRepository)
    }

    /**
     * The IO dispatcher is handed to the repository here, which keeps the choice of dispatcher out
     * of the data source.
     */
    @Provides
    @Singleton
    fun providePaymentTransactionRepository(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        dataSource: PaymentTransactionDataSource
    ): PaymentTransactionRepository {
        return PaymentTransactionRepositoryImpl(dispatcher, dataSource)
    }


    /**
     * This uses the same qualified Retrofit as the transaction service, so both share its setup.
     */
    @Provides
    @Singleton
    fun providePaymentConfirmationService(@ServicesAuthTokenRetrofit retrofit: Retrofit): PaymentConfirmationInfoService {
        return retrofit.create(PaymentConfirmationInfoService::class.java)
    }

    @Provides
    @Singleton
    fun providePaymentConfirmationDataSource(
        service: PaymentConfirmationInfoService
    ): PaymentConfirmationDataSource {
        return PaymentConfirmationDataSourceImpl(service)
    }

    @Provides
    @Singleton
    fun providePaymentConfirmationRepository(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        dataSource: PaymentConfirmationDataSource
    ): PaymentConfirmationRepository {
        return PaymentConfirmationRepositoryImpl(dispatcher, dataSource)
    }

}
