/*
 * Dagger factory for the singleton Converter.Factory, derived from the Kotlin serialization Json
 * instance supplied by its provider. Each get() fetches the Json and hands it to
 * NetworkModule.INSTANCE.provideConverterFactory, rejecting a null result.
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
public final class NetworkModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  /**
   * Source of the Json configuration the converter is built from; it is read again on every get().
   */
  private final Provider<Json> jsonBuilderProvider;

  public NetworkModule_ProvideConverterFactoryFactory(Provider<Json> jsonBuilderProvider) {
    this.jsonBuilderProvider = jsonBuilderProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideConverterFactory(jsonBuilderProvider.get());
  }

  public static NetworkModule_ProvideConverterFactoryFactory create(
      Provider<Json> jsonBuilderProvider) {
    return new NetworkModule_ProvideConverterFactoryFactory(jsonBuilderProvider);
  }

  public static Converter.Factory provideConverterFactory(Json jsonBuilder) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideConverterFactory(jsonBuilder));
  }
}
