/*
 * Supplies MembershipRouteUseCase by passing an IAppSessionRepository from the provider to
 * MembershipModule.INSTANCE and null-checking the result. The binding carries singleton scope
 * metadata, but this class caches nothing: each get() asks the provider for the repository and
 * calls the module again.
 */
package com.dormevel.app.data.membership.di;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.screens.join.usecase.MembershipRouteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MembershipModule_ProvideMembershipRouteUseCaseFactory implements Factory<MembershipRouteUseCase> {
  // The constructor only stores this provider and get() is the only place that queries it, so
  // building the factory does not build the session repository.
  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public MembershipModule_ProvideMembershipRouteUseCaseFactory(
      Provider<IAppSessionRepository> appSessionRepositoryProvider) {
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
  }

  @Override
  public MembershipRouteUseCase get() {
    return provideMembershipRouteUseCase(appSessionRepositoryProvider.get());
  }

  public static MembershipModule_ProvideMembershipRouteUseCaseFactory create(
      Provider<IAppSessionRepository> appSessionRepositoryProvider) {
    return new MembershipModule_ProvideMembershipRouteUseCaseFactory(appSessionRepositoryProvider);
  }

  public static MembershipRouteUseCase provideMembershipRouteUseCase(
      IAppSessionRepository appSessionRepository) {
    // Throws NullPointerException if the module returns null, so a broken provider method shows up
    // at injection time.
    return Preconditions.checkNotNullFromProvides(MembershipModule.INSTANCE.provideMembershipRouteUseCase(appSessionRepository));
  }
}
