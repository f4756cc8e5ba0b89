/*
 * Applies RewardsDashboardCardKt.applyEmptySemantics to the SemanticsPropertyReceiver it is given
 * and returns that call's result; an argument of any other type throws ClassCastException.
 */
package app.dormevel.screens;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.screens.home.RewardsDashboardCardKt;

import kotlin.jvm.functions.Function1;

public final class RewardsSemanticsProvider implements Function1 {
   public RewardsSemanticsProvider() {}

   @Override
   public final Object invoke(Object receiver) {
      return RewardsDashboardCardKt.applyEmptySemantics((SemanticsPropertyReceiver)receiver);
   }

   public RewardsSemanticsProvider(int i) {}
}
