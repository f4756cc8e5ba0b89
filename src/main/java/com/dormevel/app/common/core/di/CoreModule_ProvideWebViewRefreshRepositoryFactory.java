/*
 * Supplies IWebViewRefreshRepository from CoreModule, which takes no dependencies. For that reason
 * create() returns one shared factory instance from a nested holder, which is initialized on first
 * use. get() calls the module method each time and keeps nothing between calls.
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.common.core.appsession.IWebViewRefreshRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideWebViewRefreshRepositoryFactory implements Factory<IWebViewRefreshRepository> {
  @Override
  public IWebViewRefreshRepository get() {
    return provideWebViewRefreshRepository();
  }

  public static CoreModule_ProvideWebViewRefreshRepositoryFactory create() {
    // Returns the same factory on every call; it can be shared because it has no fields.
    return InstanceHolder.getInstance();
  }

  public static IWebViewRefreshRepository provideWebViewRefreshRepository() {
    // A null from the module causes NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideWebViewRefreshRepository());
  }

  public static final class InstanceHolder {
    public static final CoreModule_ProvideWebViewRefreshRepositoryFactory INSTANCE = new CoreModule_ProvideWebViewRefreshRepositoryFactory();

    public static CoreModule_ProvideWebViewRefreshRepositoryFactory getInstance() {
      return INSTANCE;
    }
  }
}
