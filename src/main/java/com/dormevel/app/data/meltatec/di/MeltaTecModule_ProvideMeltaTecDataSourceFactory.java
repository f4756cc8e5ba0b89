/*
 * Supplies the IMeltaTecDataSource binding by calling provideMeltaTecDataSource on a held
 * MeltaTecModule instance with a resolved INoTokenServicesShareService. The result is null-checked
 * before it is returned. Unlike the EventsModule factories, the module here is an object passed to
 * create() rather than a static singleton.
 */
package com.dormevel.app.data.meltatec.di;

import com.dormevel.app.data.account.remote.servicesshare.INoTokenServicesShareService;
import com.dormevel.app.data.meltatec.remote.IMeltaTecDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MeltaTecModule_ProvideMeltaTecDataSourceFactory implements Factory<IMeltaTecDataSource> {
  /**
   * Module whose method builds the data source. It is stored as given, so it must be non-null
   * before get() runs, or the method call throws.
   */
  public final MeltaTecModule module;

  public final Provider<INoTokenServicesShareService> noTokenServiceProvider;

  public MeltaTecModule_ProvideMeltaTecDataSourceFactory(MeltaTecModule module,
      Provider<INoTokenServicesShareService> noTokenServiceProvider) {
    this.module = module;
    this.noTokenServiceProvider = noTokenServiceProvider;
  }

  @Override
  public IMeltaTecDataSource get() {
    return provideMeltaTecDataSource(module, noTokenServiceProvider.get());
  }

  public static MeltaTecModule_ProvideMeltaTecDataSourceFactory create(MeltaTecModule module,
      Provider<INoTokenServicesShareService> noTokenServiceProvider) {
    return new MeltaTecModule_ProvideMeltaTecDataSourceFactory(module, noTokenServiceProvider);
  }

  public static IMeltaTecDataSource provideMeltaTecDataSource(MeltaTecModule instance,
      INoTokenServicesShareService noTokenService) {
    // A null return from the module raises NullPointerException here rather than reaching the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideMeltaTecDataSource(noTokenService));
  }
}
