/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * NewsDetailFragment instance receives its injected members.
 */
package com.dormevel.app.screens.newsdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewsDetailFragment_GeneratedInjector {
  void injectNewsDetailFragment(NewsDetailFragment newsDetailFragment);
}
