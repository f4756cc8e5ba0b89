/*
 * Function2 bound to one EventsSearchViewModel: invoke casts its arguments to a Boolean and an
 * Event, hands both to saveOrUnSaveEvent, and returns Unit.
 */
package app.events.search;

import com.dormevel.app.data.events.model.Event;
import com.dormevel.app.screens.events.search.EventsSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveOrUnSaveEventHandler implements Function2 {
  public final EventsSearchViewModel viewModel;

  public SaveOrUnSaveEventHandler(final EventsSearchViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(final Object isSaved, final Object event) {
    // The flag must come first and the event second; swapped or mistyped arguments throw
    // ClassCastException.
    this.viewModel.saveOrUnSaveEvent((Boolean)isSaved, (Event)event);
    return Unit.INSTANCE;
  }
}
