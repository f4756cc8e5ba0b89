/*
 * Supplies the ITokenHeaderStrategy bound under AuthTokenHeader by calling
 * provideAuthTokenHeaderStrategy on the stored TokenModule object, with no other inputs. get()
 * asks the module again on every call, and keeping one strategy depends on the Singleton scope
 * applied by the component.
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.common.core.network.ITokenHeaderStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("com.dormevel.app.common.core.di.AuthTokenHeader")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class TokenModule_ProvideAuthTokenHeaderStrategyFactory implements Factory<ITokenHeaderStrategy> {
  public final TokenModule tokenModule;

  public TokenModule_ProvideAuthTokenHeaderStrategyFactory(TokenModule tokenModule) {
    this.tokenModule = tokenModule;
  }

  @Override
  public ITokenHeaderStrategy get() {
    return provideAuthTokenHeaderStrategy(tokenModule);
  }

  public static TokenModule_ProvideAuthTokenHeaderStrategyFactory create(TokenModule tokenModule) {
    return new TokenModule_ProvideAuthTokenHeaderStrategyFactory(tokenModule);
  }

  public static ITokenHeaderStrategy provideAuthTokenHeaderStrategy(TokenModule tokenModule) {
    // Throws NullPointerException if the module returns null, before the strategy can reach the
    // AuthTokenAuthenticator factory that consumes it.
    return Preconditions.checkNotNullFromProvides(tokenModule.provideAuthTokenHeaderStrategy());
  }
}
