/*
 * Supplies the kotlinx.serialization Json instance from RetrofitModule.INSTANCE, which the
 * converter factory consumes. Having no fields, this factory is shared through InstanceHolder.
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
public final class RetrofitModule_ProvideKotlinJsonBuilderFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideKotlinJsonBuilder();
  }

  public static RetrofitModule_ProvideKotlinJsonBuilderFactory create() {
    // Returns the shared holder instance; the holder class loads on this first access.
    return InstanceHolder.getInstance();
  }

  public static Json provideKotlinJsonBuilder() {
    // Rejects a null Json from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideKotlinJsonBuilder());
  }

  public static final class InstanceHolder {
    public static final RetrofitModule_ProvideKotlinJsonBuilderFactory INSTANCE = new RetrofitModule_ProvideKotlinJsonBuilderFactory();

    public static RetrofitModule_ProvideKotlinJsonBuilderFactory getInstance() {
      return INSTANCE;
    }
  }
}
