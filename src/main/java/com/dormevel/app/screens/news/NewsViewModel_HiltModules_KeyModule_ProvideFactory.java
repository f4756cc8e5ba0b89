/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, so the graph can supply NewsViewModel's
 * key-set entry. It always yields true, and all callers share one stateless instance.
 */
package com.dormevel.app.screens.news;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the constant true returned by provide.
        return provide();
    }

    public static NewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Always returns the single instance held by InstanceHolder, so repeated create calls
        // allocate nothing.
        return NewsViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return NewsViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * INSTANCE is created when InstanceHolder is first initialized, which happens on the first
     * create call. The JVM runs that initialization only once, so only one factory ever exists.
     */
    public static final class InstanceHolder {
        public static final NewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsViewModel_HiltModules_KeyModule_ProvideFactory();

        public static NewsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
