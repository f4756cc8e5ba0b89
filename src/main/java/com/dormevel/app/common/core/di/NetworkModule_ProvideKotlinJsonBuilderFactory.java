/*
 * Input-free Dagger factory for the singleton Json instance; each get() calls
 * NetworkModule.INSTANCE.provideKotlinJsonBuilder() and refuses a null result.
 */
package com.dormevel.app.common.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideKotlinJsonBuilderFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideKotlinJsonBuilder();
  }

  /**
   * Every call returns the same holder instance, which keeps no state.
   */
  public static NetworkModule_ProvideKotlinJsonBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideKotlinJsonBuilder() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideKotlinJsonBuilder());
  }

  /**
   * Initialised on the first access to INSTANCE, which in this class only create() performs.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideKotlinJsonBuilderFactory INSTANCE = new NetworkModule_ProvideKotlinJsonBuilderFactory();
  }
}
