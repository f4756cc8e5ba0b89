/*
 * Hilt entry point installed in the singleton component. The component implements this method to
 * fill the injected members of a ConsentChangeReceiver that already exists.
 */
package com.dormevel.app.common.core.onetrust;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ConsentChangeReceiver.class
)
public interface ConsentChangeReceiver_GeneratedInjector {
  void injectConsentChangeReceiver(ConsentChangeReceiver consentChangeReceiver);
}
