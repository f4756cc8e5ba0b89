package com.dormevel.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AarpApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AarpApplication_GeneratedInjector {
  void injectAarpApplication(AarpApplication aarpApplication);
}
