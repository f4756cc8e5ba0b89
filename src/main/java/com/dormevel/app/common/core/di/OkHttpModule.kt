/*
 * Builds the singleton OkHttp clients behind the app's Retrofit instances, each starting from the
 * same base builder with 90-second connect, read and write timeouts. The clients differ only in
 * which interceptors and authenticator they add, and Hilt picks one by its qualifier annotation.
 * Interceptors run in the order they are added, so the distill-token interceptor sees each request
 * first and the logging interceptor last. The token clients also set a TokenAuthenticator, which
 * OkHttp calls when a response comes back 401.
 */
package com.dormevel.app.common.core.di

import com.dormevel.app.common.core.network.DistillTokenInterceptor
import com.dormevel.app.common.core.network.TokenAuthenticator
import com.dormevel.app.common.core.utils.DistillProtectionCrashlytics
import com.dormevel.app.data.splunk.util.SplunkLogger
import com.dormevel.app.protection.IDistillProtection
import com.dormevel.app.protection.di.DistillTokenProtection
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
object OkHttpModule {
    /**
     * The same limit applies to each phase separately, so one call may wait up to 90 seconds to
     * connect and then 90 more for each read or write.
     */
    private const val TimeOutInSeconds: Long = 90

    /**
     * Starts from a new Builder on every call, so interceptors one provider adds never leak into
     * another provider's client.
     */
    private fun getOkHttpClient(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(TimeOutInSeconds, TimeUnit.SECONDS)
            .readTimeout(TimeOutInSeconds, TimeUnit.SECONDS)
            .writeTimeout(TimeOutInSeconds, TimeUnit.SECONDS)
            .useBackendSetting()
    }

    /**
     * The only client here without the distill-token interceptor; Retrofit instances that take
     * this qualifier send requests with logging alone.
     */
    @Provides
    @Singleton
    @NoTokenNoDistillTokenOkHttpClient
    fun provideNoTokenNoDistillTokenOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient {
        val client = getOkHttpClient()
        client.addInterceptor(loggingInterceptor)
        return client.build()
    }

    @Provides
    @Singleton
    @NoTokenDistillTokenOkHttpClient
    fun provideNoTokenOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        distillTokenInterceptor: DistillTokenInterceptor,
    ): OkHttpClient {
        val client = getOkHttpClient()
        // Added before logging, so the logged request is the one this interceptor has already
        // handled.
        client.addInterceptor(distillTokenInterceptor)
        client.addInterceptor(loggingInterceptor)
        return client.build()
    }

    /**
     * A single instance, shared by both token clients.
     */
    @Provides
    @Singleton
    fun provideRedirectInterceptor(): RedirectInterceptor {
        return RedirectInterceptor()
    }

    @Provides
    @Singleton
    @AccessTokenDistillTokenOkHttpClient
    fun provideAccessTokenOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        redirectInterceptor: RedirectInterceptor,
        @AccessTokenAuthenticator authenticator: TokenAuthenticator,
        mockResponseInterceptor: MockResponseInterceptor, // ✅ Inject MockResponseInterceptor
        distillTokenInterceptor: DistillTokenInterceptor,
    ): OkHttpClient {
        val client = getOkHttpClient()
        // Order matters: if RedirectInterceptor retries after a ProtocolException, only the
        // interceptors after it (here logging) run again, while the distill-token step runs once
        // per call.
        client.addInterceptor(distillTokenInterceptor)
        client.addInterceptor(redirectInterceptor)
        // OkHttp calls this on a 401 response; the binding chosen by @AccessTokenAuthenticator
        // decides whether a new request is sent.
        client.authenticator(authenticator)
        client.addInterceptor(loggingInterceptor)
        return client.build()
    }

    @Provides
    @Singleton
    @AuthTokenDistillTokenOkHttpClient
    fun provideAuthTokenOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        redirectInterceptor: RedirectInterceptor,
        @AuthTokenAuthenticator authenticator: TokenAuthenticator,
        mockResponseInterceptor: MockResponseInterceptor, // ✅ Inject MockResponseInterceptor
        distillTokenInterceptor: DistillTokenInterceptor,
    ): OkHttpClient {
        val client = getOkHttpClient()
        client.addInterceptor(distillTokenInterceptor)
        client.addInterceptor(redirectInterceptor)
        // Same chain as the access-token client, but the 401 handling comes from the
        // @AuthTokenAuthenticator binding.
        client.authenticator(authenticator)
        client.addInterceptor(loggingInterceptor)
        return client.build()
    }

    /**
     * A singleton, so both distill-token clients share this instance; SplunkLogger comes through
     * dagger.Lazy, so it is created only when the interceptor first fetches it.
     */
    @Provides
    @Singleton
    fun provideDistillTokenInterceptor(
        @DistillTokenProtection distillProtection: IDistillProtection,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        distillProtectionCrashlytics: DistillProtectionCrashlytics,
        splunkLogger: dagger.Lazy<SplunkLogger>,
    ): DistillTokenInterceptor {
        return DistillTokenInterceptor(
            distillProtection,
            ioDispatcher,
            distillProtectionCrashlytics,
            splunkLogger,
        )
    }
}
