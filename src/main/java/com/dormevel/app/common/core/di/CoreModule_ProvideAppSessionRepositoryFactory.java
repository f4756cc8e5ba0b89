/*
 * Supplies the IAppSessionRepository binding by asking the core module's shared INSTANCE for it
 * and rejecting a null result. The factory needs no dependencies and carries no state, so create()
 * always returns the single holder instance.
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideAppSessionRepositoryFactory implements Factory<IAppSessionRepository> {
  @Override
  public IAppSessionRepository get() {
    // Despite the Singleton scope metadata, each call reaches the module again; this factory does
    // not reuse one repository by itself.
    return provideAppSessionRepository();
  }

  public static CoreModule_ProvideAppSessionRepositoryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static IAppSessionRepository provideAppSessionRepository() {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideAppSessionRepository());
  }

  public static final class InstanceHolder {
    public static final CoreModule_ProvideAppSessionRepositoryFactory INSTANCE = new CoreModule_ProvideAppSessionRepositoryFactory();

    public static CoreModule_ProvideAppSessionRepositoryFactory getInstance() {
      return INSTANCE;
    }
  }
}
