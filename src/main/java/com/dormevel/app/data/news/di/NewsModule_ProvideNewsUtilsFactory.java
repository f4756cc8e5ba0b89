/*
 * Supplies NewsUtils for Dagger straight from NewsModule.INSTANCE.provideNewsUtils, which takes no
 * inputs. The factory therefore holds no providers, and one shared factory object serves every
 * create() call.
 */
package com.dormevel.app.data.news.di;

import com.dormevel.app.screens.news.NewsUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NewsModule_ProvideNewsUtilsFactory implements Factory<NewsUtils> {
  @Override
  public NewsUtils get() {
    return provideNewsUtils();
  }

  public static NewsModule_ProvideNewsUtilsFactory create() {
    return InstanceHolder.getInstance();
  }

  public static NewsUtils provideNewsUtils() {
    return Preconditions.checkNotNullFromProvides(NewsModule.INSTANCE.provideNewsUtils());
  }

  /**
   * The JVM initializes this nested class, and so builds INSTANCE, only on first access, which
   * gives one lazily created factory without any locking.
   */
  public static final class InstanceHolder {
    public static final NewsModule_ProvideNewsUtilsFactory INSTANCE = new NewsModule_ProvideNewsUtilsFactory();

    public static NewsModule_ProvideNewsUtilsFactory getInstance() {
      return INSTANCE;
    }
  }
}
