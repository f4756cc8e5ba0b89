/*
 * Supplies the IMembershipRepository binding by pulling a dispatcher and an IMembershipDataSource
 * from providers and passing them to MembershipModule.INSTANCE, with a null check on the result.
 * The scope metadata marks the binding singleton, so the component caches it, while this class
 * builds again on each get().
 */
package com.dormevel.app.data.membership.di;

import com.dormevel.app.data.membership.remote.IMembershipDataSource;
import com.dormevel.app.data.membership.remote.IMembershipRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MembershipModule_ProvideMembershipRepositoryFactory implements Factory<IMembershipRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IMembershipDataSource> dataSourceProvider;

  public MembershipModule_ProvideMembershipRepositoryFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IMembershipDataSource> dataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public IMembershipRepository get() {
    // The dispatcher is resolved first and the data source second, matching the module method's
    // parameter order.
    return provideMembershipRepository(dispatcherProvider.get(), dataSourceProvider.get());
  }

  public static MembershipModule_ProvideMembershipRepositoryFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IMembershipDataSource> dataSourceProvider) {
    return new MembershipModule_ProvideMembershipRepositoryFactory(dispatcherProvider, dataSourceProvider);
  }

  public static IMembershipRepository provideMembershipRepository(CoroutineDispatcher dispatcher,
      IMembershipDataSource dataSource) {
    // A null return from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MembershipModule.INSTANCE.provideMembershipRepository(dispatcher, dataSource));
  }
}
