/*
 * Supplies the Retrofit bound under SecureNoTokenRetrofit from
 * RetrofitModule.INSTANCE.provideSecureNoTokenRetrofit, using the OkHttpClient bound under
 * NoTokenDistillTokenOkHttpClient. That client qualifier is the same one the
 * ServicesNoTokenRetrofit factory consumes, so both Retrofits are built on whichever client the
 * component binds there. This class keeps no instance, and reuse relies on the recorded Singleton
 * scope.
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
    "com.dormevel.app.common.core.di.SecureNoTokenRetrofit",
    "com.dormevel.app.common.core.di.NoTokenDistillTokenOkHttpClient"
})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class RetrofitModule_ProvideSecureNoTokenRetrofitFactory implements Factory<Retrofit> {
    public final Provider<Converter.Factory> converterFactoryProvider;

    public final Provider<OkHttpClient> okHttpClientProvider;

    @Override
    public Retrofit get() {
        // Resolves the converter factory and then the client from their providers and delegates to
        // the module again. Each call builds anew unless the component caches the result.
        return provideSecureNoTokenRetrofit(converterFactoryProvider.get(), okHttpClientProvider.get());
    }

    public RetrofitModule_ProvideSecureNoTokenRetrofitFactory(
        Provider<Converter.Factory> converterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.converterFactoryProvider = converterFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    // Wraps the providers without calling them. Nothing is resolved before get().
    public static RetrofitModule_ProvideSecureNoTokenRetrofitFactory create(
        Provider<Converter.Factory> converterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new RetrofitModule_ProvideSecureNoTokenRetrofitFactory(converterFactoryProvider, okHttpClientProvider);
    }

    public static Retrofit provideSecureNoTokenRetrofit(Converter.Factory converterFactory,
        OkHttpClient okHttpClient) {
        // A null returned by the module method becomes a NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideSecureNoTokenRetrofit(converterFactory, okHttpClient));
    }
}
