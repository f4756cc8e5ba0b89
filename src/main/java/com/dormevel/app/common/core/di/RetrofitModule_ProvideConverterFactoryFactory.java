/*
 * Builds the Retrofit Converter.Factory from the kotlinx.serialization Json instance; the Retrofit
 * factories in this package take it as input. get() resolves the Json and delegates to
 * RetrofitModule.INSTANCE.
 */
package com.dormevel.app.common.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import retrofit2.Converter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  public final Provider<Json> jsonProvider;

  public RetrofitModule_ProvideConverterFactoryFactory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Converter.Factory get() {
    // Each call asks the module again; any sharing of one converter depends on the wrapping scope.
    return provideConverterFactory(jsonProvider.get());
  }

  public static RetrofitModule_ProvideConverterFactoryFactory create(Provider<Json> jsonProvider) {
    return new RetrofitModule_ProvideConverterFactoryFactory(jsonProvider);
  }

  public static Converter.Factory provideConverterFactory(Json json) {
    // Rejects a null converter factory with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideConverterFactory(json));
  }
}
