/*
 * Applies BenefitsScreenKt.enableTestTags to the semantics receiver it is given and returns the
 * result. An argument that is not a SemanticsPropertyReceiver fails the cast with
 * ClassCastException.
 */
package app.benefits.lambdas;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.screens.benefits.BenefitsScreenKt;

import kotlin.jvm.functions.Function1;

public final class BenefitsSemanticsMapper implements Function1 {
  public BenefitsSemanticsMapper() {}

  @Override
  public final Object invoke(Object semantics) {
    return BenefitsScreenKt.enableTestTags((SemanticsPropertyReceiver) semantics);
  }

  public BenefitsSemanticsMapper(int unused) {}
}
