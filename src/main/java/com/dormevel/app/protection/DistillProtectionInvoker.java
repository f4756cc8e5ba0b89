/*
 * A no-argument Kotlin function object whose invoke() calls DistillProtection.getChallengeUrl()
 * again on every call and returns the result as Object.
 */
package com.dormevel.app.protection;

import kotlin.jvm.functions.Function0;

public final class DistillProtectionInvoker implements Function0 {
   public DistillProtectionInvoker() {
   }

   @Override
   public final Object invoke() {
      return DistillProtection.getChallengeUrl();
   }

   public DistillProtectionInvoker(int i) {
   }
}
