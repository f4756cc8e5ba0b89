/*
 * Supplies the Retrofit bound under ServicesNoTokenRetrofit by passing a converter factory and the
 * OkHttpClient bound under NoTokenDistillTokenOkHttpClient to
 * RetrofitModule.INSTANCE.provideServicesNoTokenRetrofit. That client qualifier is shared with the
 * SecureNoTokenRetrofit factory. The class keeps no built instance, so reuse depends on the
 * component honouring the recorded Singleton scope.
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
    "com.dormevel.app.common.core.di.ServicesNoTokenRetrofit",
    "com.dormevel.app.common.core.di.NoTokenDistillTokenOkHttpClient"
})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class RetrofitModule_ProvideServicesNoTokenRetrofitFactory implements Factory<Retrofit> {
    public final Provider<Converter.Factory> converterFactoryProvider;

    public final Provider<OkHttpClient> okHttpClientProvider;

    @Override
    public Retrofit get() {
        // Each call resolves both providers, converter first, and delegates to the module again.
        // The result is not cached in this class.
        return provideServicesNoTokenRetrofit(converterFactoryProvider.get(), okHttpClientProvider.get());
    }

    public RetrofitModule_ProvideServicesNoTokenRetrofitFactory(
        Provider<Converter.Factory> converterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.converterFactoryProvider = converterFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    // Stores the providers without resolving them.
    public static RetrofitModule_ProvideServicesNoTokenRetrofitFactory create(
        Provider<Converter.Factory> converterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new RetrofitModule_ProvideServicesNoTokenRetrofitFactory(converterFactoryProvider, okHttpClientProvider);
    }

    public static Retrofit provideServicesNoTokenRetrofit(Converter.Factory converterFactory,
        OkHttpClient okHttpClient) {
        // Turns a null from the module method into a NullPointerException, so a null Retrofit is
        // never handed on.
        return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideServicesNoTokenRetrofit(converterFactory, okHttpClient));
    }
}
