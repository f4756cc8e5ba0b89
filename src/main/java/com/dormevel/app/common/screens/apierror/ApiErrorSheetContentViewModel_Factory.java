/*
 * Creates ApiErrorSheetContentViewModel instances, each given an app session repository resolved
 * from repositoryProvider when get runs.
 */
package com.dormevel.app.common.screens.apierror;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiErrorSheetContentViewModel_Factory implements Factory<ApiErrorSheetContentViewModel> {
  /**
   * Stored unresolved, so the repository is looked up afresh for every view model instead of once
   * per factory.
   */
  public final Provider<IAppSessionRepository> repositoryProvider;

  public ApiErrorSheetContentViewModel_Factory(
      Provider<IAppSessionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApiErrorSheetContentViewModel get() {
    // Returns a new view model on every call; it receives whatever repository the provider yields
    // at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ApiErrorSheetContentViewModel_Factory create(
      Provider<IAppSessionRepository> repositoryProvider) {
    return new ApiErrorSheetContentViewModel_Factory(repositoryProvider);
  }

  /**
   * Skips the provider and takes the repository directly, which is the only argument the view
   * model constructor needs.
   */
  public static ApiErrorSheetContentViewModel newInstance(IAppSessionRepository repository) {
    return new ApiErrorSheetContentViewModel(repository);
  }
}
