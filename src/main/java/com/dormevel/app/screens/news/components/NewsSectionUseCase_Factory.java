/*
 * Builds NewsSectionUseCase objects for the dependency graph from four providers: a coroutine
 * dispatcher, a news repository, a saved-for-later repository and a crash-reporting manager. The
 * component calls create once with the providers. Each get call then pulls a fresh value from each
 * provider in constructor order and passes them to newInstance. newInstance calls the use-case
 * constructor, so every get builds a new use case.
 */
package com.dormevel.app.screens.news.components;

import com.dormevel.app.common.core.utils.CrashlyticsManager;
import com.dormevel.app.data.news.remote.INewsRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * QualifierMetadata records that the IoDispatcher qualifier is used on the injected parameters.
 * That parameter is therefore resolved through the qualified binding, not through an unqualified
 * one of the same type.
 */
@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class NewsSectionUseCase_Factory implements Factory<NewsSectionUseCase> {
    /**
     * Only get reads these four fields, once for each use case built. They are never null-checked,
     * so a null provider fails on the first get.
     */
    public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

    public final Provider<INewsRepository> newsRepositoryProvider;

    public final Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider;

    public final Provider<CrashlyticsManager> crashlyticsManagerProvider;

    /**
     * Stores the providers without calling them, so making the factory creates no dependency.
     */
    public NewsSectionUseCase_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
            Provider<INewsRepository> newsRepositoryProvider,
            Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
            Provider<CrashlyticsManager> crashlyticsManagerProvider) {
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
        this.newsRepositoryProvider = newsRepositoryProvider;
        this.savedForLaterRepositoryProvider = savedForLaterRepositoryProvider;
        this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    }

    @Override
    public NewsSectionUseCase get() {
        // Calls the providers in the constructor's parameter order. If any of them throws, no use
        // case is returned.
        return newInstance(coroutineDispatcherProvider.get(), newsRepositoryProvider.get(), savedForLaterRepositoryProvider.get(), crashlyticsManagerProvider.get());
    }

    public static NewsSectionUseCase_Factory create(
            Provider<CoroutineDispatcher> coroutineDispatcherProvider,
            Provider<INewsRepository> newsRepositoryProvider,
            Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
            Provider<CrashlyticsManager> crashlyticsManagerProvider) {
        // Static route the component uses to get a factory; it does the same as the public
        // constructor.
        return new NewsSectionUseCase_Factory(coroutineDispatcherProvider, newsRepositoryProvider, savedForLaterRepositoryProvider, crashlyticsManagerProvider);
    }

    public static NewsSectionUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
            INewsRepository newsRepository, ISavedForLaterRepository savedForLaterRepository,
            CrashlyticsManager crashlyticsManager) {
        // Builds one use case from dependencies that already exist, without touching any provider.
        // get goes through here, so this is the only place the constructor is called.
        return new NewsSectionUseCase(coroutineDispatcher, newsRepository, savedForLaterRepository, crashlyticsManager);
    }
}
