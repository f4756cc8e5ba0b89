/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, so the graph can supply
 * NewsSearchViewModel's key-set entry. Each get returns true, and every caller of create receives
 * the same stateless instance.
 */
package com.dormevel.app.screens.news.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewsSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the constant true from provide.
        return provide();
    }

    public static NewsSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Returns the single instance held by InstanceHolder, so calling create again allocates
        // nothing.
        return NewsSearchViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return NewsSearchViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * INSTANCE is built on the first access to InstanceHolder, which comes through create. The JVM
     * runs class initialization only once, so only one factory ever exists.
     */
    public static final class InstanceHolder {
        public static final NewsSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsSearchViewModel_HiltModules_KeyModule_ProvideFactory();

        public static NewsSearchViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
