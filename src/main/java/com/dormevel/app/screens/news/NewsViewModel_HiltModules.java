/*
 * Registers NewsViewModel with Hilt's view-model lookup through two nested Dagger modules.
 * KeyModule adds the class key to the key set in the activity-retained component. BindsModule maps
 * the same class key to the NewsViewModel binding in the view-model component. Both entries must
 * exist for Hilt to create this view model by class.
 */
package com.dormevel.app.screens.news;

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
        topLevelClass = NewsViewModel.class
)
public final class NewsViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * Private because the module has only a static provides method and is never instantiated.
         */
        private KeyModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(NewsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is always true; only the presence of the NewsViewModel key in the
            // KeySet-qualified map matters.
            return true;
        }
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(NewsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(NewsViewModel vm);
    }
}
