/*
 * Builds an OkHttp Call.Factory from the CookieProvider through RetrofitModule.INSTANCE. get()
 * resolves the cookie provider and delegates, rejecting a null result.
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.common.core.network.CookieProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Call;

/**
 * This ScopeMetadata names no scope, unlike the other bindings here, so nothing marks this
 * Call.Factory as a singleton.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvideNetworkCallFactoryFactory implements Factory<Call.Factory> {
  public final Provider<CookieProvider> cookieProvider;

  public RetrofitModule_ProvideNetworkCallFactoryFactory(Provider<CookieProvider> cookieProvider) {
    this.cookieProvider = cookieProvider;
  }

  @Override
  public Call.Factory get() {
    // Resolves the cookie provider and asks the module for a new Call.Factory on each call.
    return provideNetworkCallFactory(cookieProvider.get());
  }

  public static RetrofitModule_ProvideNetworkCallFactoryFactory create(
      Provider<CookieProvider> cookieProvider) {
    return new RetrofitModule_ProvideNetworkCallFactoryFactory(cookieProvider);
  }

  public static Call.Factory provideNetworkCallFactory(CookieProvider cookieProvider) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideNetworkCallFactory(cookieProvider));
  }
}
