/*
 * Supplies the ITokenHeaderStrategy bound under AccessTokenHeader by calling
 * provideAccessTokenHeaderStrategy on the stored TokenModule object, with no other dependencies.
 * get() delegates to the module afresh on each call, and single-instance behaviour depends on the
 * component's Singleton scope.
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.common.core.network.ITokenHeaderStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("com.dormevel.app.common.core.di.AccessTokenHeader")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class TokenModule_ProvideAccessTokenHeaderStrategyFactory implements Factory<ITokenHeaderStrategy> {
    public final TokenModule tokenModule;

    @Override
    public ITokenHeaderStrategy get() {
        return provideAccessTokenHeaderStrategy(tokenModule);
    }

    public TokenModule_ProvideAccessTokenHeaderStrategyFactory(TokenModule tokenModule) {
        this.tokenModule = tokenModule;
    }

    public static TokenModule_ProvideAccessTokenHeaderStrategyFactory create(TokenModule tokenModule) {
        return new TokenModule_ProvideAccessTokenHeaderStrategyFactory(tokenModule);
    }

    public static ITokenHeaderStrategy provideAccessTokenHeaderStrategy(TokenModule tokenModule) {
        // A null from the module fails here with NullPointerException rather than reaching the
        // AccessTokenAuthenticator factory, which consumes this binding.
        return Preconditions.checkNotNullFromProvides(tokenModule.provideAccessTokenHeaderStrategy());
    }
}
