/*
 * Assembles InAppReviewManager from an Android Context and a preferences repository, each obtained
 * from its own provider.
 */
package com.dormevel.app.common.core.utils;

import android.content.Context;

import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InAppReviewManager_Factory implements Factory<InAppReviewManager> {
  public final Provider<Context> contextProvider;

  public final Provider<ISharedPreferencesRepository> repositoryProvider;

  public InAppReviewManager_Factory(Provider<Context> contextProvider,
      Provider<ISharedPreferencesRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InAppReviewManager get() {
    // Each get asks both providers once, context first and repository second, and passes the
    // results to newInstance in constructor order, so every call returns a new InAppReviewManager.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static InAppReviewManager_Factory create(Provider<Context> contextProvider,
      Provider<ISharedPreferencesRepository> repositoryProvider) {
    return new InAppReviewManager_Factory(contextProvider, repositoryProvider);
  }

  /**
   * Argument order matches the InAppReviewManager constructor, context then repository, and both
   * values are passed through unchanged.
   */
  public static InAppReviewManager newInstance(Context context,
      ISharedPreferencesRepository repository) {
    return new InAppReviewManager(context, repository);
  }
}
