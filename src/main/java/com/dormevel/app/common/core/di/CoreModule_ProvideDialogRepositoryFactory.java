/*
 * Supplies IDialogRepository by calling the core module's no-argument provideDialogRepository on
 * its shared INSTANCE and throwing if that returns null. A single stateless factory from
 * InstanceHolder answers every create() call.
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.common.core.appsession.IDialogRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideDialogRepositoryFactory implements Factory<IDialogRepository> {
  @Override
  public IDialogRepository get() {
    // The Singleton scope is recorded only as metadata; this get() asks the module for a
    // repository each time it runs.
    return provideDialogRepository();
  }

  public static CoreModule_ProvideDialogRepositoryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static IDialogRepository provideDialogRepository() {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideDialogRepository());
  }

  public static final class InstanceHolder {
    public static final CoreModule_ProvideDialogRepositoryFactory INSTANCE = new CoreModule_ProvideDialogRepositoryFactory();

    public static CoreModule_ProvideDialogRepositoryFactory getInstance() {
      return INSTANCE;
    }
  }
}
