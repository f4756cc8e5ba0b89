/*
 * Function1 bound to one MutableIntState: invoke casts its argument to Integer, passes the state
 * and that value to PublicationSearchDetailsScreenKt's
 * _access$PublicationSearchDetailsScreen$lambda$3, and returns Unit.
 */
package app.publications;

import androidx.compose.runtime.MutableIntState;

import com.dormevel.app.screens.publications.searchdetails.PublicationSearchDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PublicationPageIndexUpdater implements Function1 {
  public final MutableIntState pageIndexState;

  public PublicationPageIndexUpdater(final MutableIntState pageIndexState) {
    this.pageIndexState = pageIndexState;
  }

  @Override
  public final Object invoke(final Object object) {
    // A non-Integer argument throws ClassCastException before the callee runs.
    PublicationSearchDetailsScreenKt._access$PublicationSearchDetailsScreen$lambda$3(
        this.pageIndexState, (Integer) object);
    return Unit.INSTANCE;
  }
}
