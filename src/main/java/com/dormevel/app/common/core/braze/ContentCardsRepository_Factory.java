/*
 * Produces ContentCardsRepository instances, each wired to a BrazeUtils fetched from utilsProvider
 * at call time; the factory is unscoped, so no repository is reused between get() calls.
 */
package com.dormevel.app.common.core.braze;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentCardsRepository_Factory implements Factory<ContentCardsRepository> {
  public final Provider<BrazeUtils> utilsProvider;

  public ContentCardsRepository_Factory(Provider<BrazeUtils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ContentCardsRepository get() {
    // Because BrazeUtils comes from a provider, whether repositories share one BrazeUtils depends
    // on how that provider is bound, not on this class.
    return newInstance(utilsProvider.get());
  }

  public static ContentCardsRepository_Factory create(Provider<BrazeUtils> utilsProvider) {
    return new ContentCardsRepository_Factory(utilsProvider);
  }

  public static ContentCardsRepository newInstance(BrazeUtils utils) {
    return new ContentCardsRepository(utils);
  }
}
