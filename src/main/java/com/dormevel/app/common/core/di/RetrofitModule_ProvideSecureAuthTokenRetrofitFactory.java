/*
 * Supplies the Retrofit bound under SecureAuthTokenRetrofit by passing a converter factory and an
 * OkHttpClient, each taken from its own provider, to
 * RetrofitModule.INSTANCE.provideSecureAuthTokenRetrofit. The class never holds on to a built
 * Retrofit, so having one instance per application depends on the component applying the Singleton
 * scope recorded in the metadata.
 */
package com.dormevel.app.common.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

@QualifierMetadata({
    "com.dormevel.app.common.core.di.SecureAuthTokenRetrofit",
    "com.dormevel.app.common.core.di.AuthTokenDistillTokenOkHttpClient"
})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class RetrofitModule_ProvideSecureAuthTokenRetrofitFactory implements Factory<Retrofit> {
    public final Provider<Converter.Factory> converterFactoryProvider;

    public final Provider<OkHttpClient> okHttpClientProvider;

    @Override
    public Retrofit get() {
        // On every call the converter provider is queried first, then the client provider, and the
        // module method runs again. Nothing is cached here.
        return provideSecureAuthTokenRetrofit(converterFactoryProvider.get(), okHttpClientProvider.get());
    }

    public RetrofitModule_ProvideSecureAuthTokenRetrofitFactory(
        Provider<Converter.Factory> converterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.converterFactoryProvider = converterFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    // Only stores the two providers. No dependency is resolved until get() runs.
    public static RetrofitModule_ProvideSecureAuthTokenRetrofitFactory create(
        Provider<Converter.Factory> converterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new RetrofitModule_ProvideSecureAuthTokenRetrofitFactory(converterFactoryProvider, okHttpClientProvider);
    }

    public static Retrofit provideSecureAuthTokenRetrofit(Converter.Factory converterFactory,
        OkHttpClient okHttpClient) {
        // If the module method returns null, this throws NullPointerException instead of letting
        // the null reach injection sites.
        return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideSecureAuthTokenRetrofit(converterFactory, okHttpClient));
    }
}
