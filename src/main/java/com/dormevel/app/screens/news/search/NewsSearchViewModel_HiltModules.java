/*
 * Makes NewsSearchViewModel available through Hilt's view-model lookup using two nested Dagger
 * modules. KeyModule adds its class key to the key set in the activity-retained component.
 * BindsModule maps the same key to the NewsSearchViewModel binding in the view-model component.
 * Both entries are needed for Hilt to create the view model by class.
 */
package com.dormevel.app.screens.news.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
        topLevelClass = NewsSearchViewModel.class
)
public final class NewsSearchViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * Private because the module has only a static provides method and is never instantiated.
         */
        private KeyModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(NewsSearchViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Always true; only the presence of the NewsSearchViewModel key in the
            // KeySet-qualified map is used.
            return true;
        }
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(NewsSearchViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(NewsSearchViewModel vm);
    }
}
