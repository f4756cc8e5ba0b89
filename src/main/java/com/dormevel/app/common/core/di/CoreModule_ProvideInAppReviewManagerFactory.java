/*
 * Supplies an InAppReviewManager by taking an application Context and the shared-preferences
 * repository from their providers and passing both to CoreModule's provide method. The factory
 * stores only the two providers. Each get() resolves both providers again and calls the module
 * method again, and no result is kept. Any single-instance behaviour for the singleton scope is
 * therefore handled outside this class.
 */
package com.dormevel.app.common.core.di;

import android.content.Context;

import com.dormevel.app.common.core.utils.InAppReviewManager;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CoreModule_ProvideInAppReviewManagerFactory implements Factory<InAppReviewManager> {
  /**
   * The qualifier metadata ties this provider to the application-context binding.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ISharedPreferencesRepository> repositoryProvider;

  public CoreModule_ProvideInAppReviewManagerFactory(Provider<Context> contextProvider,
      Provider<ISharedPreferencesRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InAppReviewManager get() {
    // The Context is resolved before the repository, in the same order as the parameters of the
    // static provide method.
    return provideInAppReviewManager(contextProvider.get(), repositoryProvider.get());
  }

  public static CoreModule_ProvideInAppReviewManagerFactory create(
      Provider<Context> contextProvider, Provider<ISharedPreferencesRepository> repositoryProvider) {
    return new CoreModule_ProvideInAppReviewManagerFactory(contextProvider, repositoryProvider);
  }

  public static InAppReviewManager provideInAppReviewManager(Context context,
      ISharedPreferencesRepository repository) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideInAppReviewManager(context, repository));
  }
}
