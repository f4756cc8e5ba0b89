/*
 * Provides ContentCardsRepository from the core module's provideContentCardsRepository, passing a
 * BrazeUtils taken from brazeUtilsProvider at request time. It is the Singleton-scoped counterpart
 * of ContentCardsRepository_Factory, which calls the constructor directly and is unscoped.
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.common.core.braze.BrazeUtils;
import com.dormevel.app.common.core.braze.ContentCardsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideContentCardsRepositoryFactory implements Factory<ContentCardsRepository> {
  public final Provider<BrazeUtils> brazeUtilsProvider;

  public CoreModule_ProvideContentCardsRepositoryFactory(
      Provider<BrazeUtils> brazeUtilsProvider) {
    this.brazeUtilsProvider = brazeUtilsProvider;
  }

  @Override
  public ContentCardsRepository get() {
    return provideContentCardsRepository(brazeUtilsProvider.get());
  }

  public static CoreModule_ProvideContentCardsRepositoryFactory create(
      Provider<BrazeUtils> brazeUtilsProvider) {
    return new CoreModule_ProvideContentCardsRepositoryFactory(brazeUtilsProvider);
  }

  public static ContentCardsRepository provideContentCardsRepository(BrazeUtils brazeUtils) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of letting null reach the repository's consumers.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideContentCardsRepository(brazeUtils));
  }
}
