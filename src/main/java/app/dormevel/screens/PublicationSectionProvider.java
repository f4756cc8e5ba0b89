/*
 * Returns whatever PublicationSectionKt.createBooleanState produces, calling it once per invoke
 * and holding no state of its own.
 */
package app.dormevel.screens;

import com.dormevel.app.screens.home.PublicationSectionKt;

import kotlin.jvm.functions.Function0;

public final class PublicationSectionProvider implements Function0 {
   public PublicationSectionProvider() {}

   @Override
   public final Object invoke() {
      return PublicationSectionKt.createBooleanState();
   }

   public PublicationSectionProvider(int i) {}
}
