/*
 * Provides IBottomSheetRepository by delegating to the core module's shared INSTANCE, which takes
 * no arguments; the Preconditions check turns a null return into an exception.
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.common.core.appsession.IBottomSheetRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideBottomSheetRepositoryFactory implements Factory<IBottomSheetRepository> {
  @Override
  public IBottomSheetRepository get() {
    return provideBottomSheetRepository();
  }

  public static CoreModule_ProvideBottomSheetRepositoryFactory create() {
    // The factory has no fields, so one instance held in InstanceHolder serves every create()
    // call; the nested class is initialised on first access, creating that instance lazily.
    return InstanceHolder.getInstance();
  }

  public static IBottomSheetRepository provideBottomSheetRepository() {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideBottomSheetRepository());
  }

  public static final class InstanceHolder {
    public static final CoreModule_ProvideBottomSheetRepositoryFactory INSTANCE = new CoreModule_ProvideBottomSheetRepositoryFactory();

    public static CoreModule_ProvideBottomSheetRepositoryFactory getInstance() {
      return INSTANCE;
    }
  }
}
