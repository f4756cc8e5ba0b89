/*
 * Supplies the Retrofit bound under ServicesAccessTokenRetrofit by handing a converter factory and
 * the OkHttpClient bound under AccessTokenDistillTokenOkHttpClient to
 * RetrofitModule.INSTANCE.provideServicesAccessTokenRetrofit. Among the Retrofit factories shown,
 * this is the only one that takes that client qualifier. The module is reached through its static
 * INSTANCE, so unlike the TokenModule factories, no module object is stored.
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
    "com.dormevel.app.common.core.di.ServicesAccessTokenRetrofit",
    "com.dormevel.app.common.core.di.AccessTokenDistillTokenOkHttpClient"
})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class RetrofitModule_ProvideServicesAccessTokenRetrofitFactory implements Factory<Retrofit> {
    public final Provider<Converter.Factory> converterFactoryProvider;

    public final Provider<OkHttpClient> okHttpClientProvider;

    @Override
    public Retrofit get() {
        // Both providers are queried on every call, in argument order, and a new Retrofit is
        // requested from the module each time.
        return provideServicesAccessTokenRetrofit(converterFactoryProvider.get(), okHttpClientProvider.get());
    }

    public RetrofitModule_ProvideServicesAccessTokenRetrofitFactory(
        Provider<Converter.Factory> converterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.converterFactoryProvider = converterFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    // Captures the providers only. Building waits for get().
    public static RetrofitModule_ProvideServicesAccessTokenRetrofitFactory create(
        Provider<Converter.Factory> converterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new RetrofitModule_ProvideServicesAccessTokenRetrofitFactory(converterFactoryProvider, okHttpClientProvider);
    }

    public static Retrofit provideServicesAccessTokenRetrofit(Converter.Factory converterFactory,
        OkHttpClient okHttpClient) {
        // Fails with NullPointerException if the module hands back null, so consumers never
        // receive a null Retrofit.
        return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideServicesAccessTokenRetrofit(converterFactory, okHttpClient));
    }
}
