/*
 * Registers an app-wide Glide module that keeps Glide's default settings, since it overrides
 * nothing.
 */
package com.dormevel.app;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
