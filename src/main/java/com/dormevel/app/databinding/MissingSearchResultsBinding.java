/*
 * Binds the five child views of the missing_search_results layout, whose root is a ScrollView, to
 * typed fields. inflate inflates the layout and passes its root to bind. bind looks the ids up in
 * order and either builds the binding or throws a NullPointerException naming the first id not
 * found.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class MissingSearchResultsBinding implements ViewBinding {
  /**
   * bind casts its argument to ScrollView, so the layout root must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView magnifyingGlass;

  /**
   * Plain TextView, while trySearch needs the BaseTextView class. A view of the wrong class under
   * either id throws ClassCastException at its assignment in bind.
   */
  @NonNull
  public final TextView noMatchingEvents;

  @NonNull
  public final BaseTextView trySearch;

  @NonNull
  public final ImageView upArrow;

  @NonNull
  public final TextView weAreSorry;

  private MissingSearchResultsBinding(@NonNull ScrollView rootView,
      @NonNull ImageView magnifyingGlass, @NonNull TextView noMatchingEvents,
      @NonNull BaseTextView trySearch, @NonNull ImageView upArrow, @NonNull TextView weAreSorry) {
    this.rootView = rootView;
    this.magnifyingGlass = magnifyingGlass;
    this.noMatchingEvents = noMatchingEvents;
    this.trySearch = trySearch;
    this.upArrow = upArrow;
    this.weAreSorry = weAreSorry;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MissingSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissingSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the inflater returns the layout root, which bind needs, instead of
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.missing_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissingSearchResultsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // Order decides the reported id: if up_arrow and we_are_sorry are both missing, the error
      // names up_arrow.
      id = R.id.magnifying_glass;
      ImageView magnifyingGlass = ViewBindings.findChildViewById(rootView, id);
      if (magnifyingGlass == null) {
        break missingId;
      }

      id = R.id.no_matching_events;
      TextView noMatchingEvents = ViewBindings.findChildViewById(rootView, id);
      if (noMatchingEvents == null) {
        break missingId;
      }

      id = R.id.try_search;
      BaseTextView trySearch = ViewBindings.findChildViewById(rootView, id);
      if (trySearch == null) {
        break missingId;
      }

      id = R.id.up_arrow;
      ImageView upArrow = ViewBindings.findChildViewById(rootView, id);
      if (upArrow == null) {
        break missingId;
      }

      id = R.id.we_are_sorry;
      TextView weAreSorry = ViewBindings.findChildViewById(rootView, id);
      if (weAreSorry == null) {
        break missingId;
      }

      return new MissingSearchResultsBinding((ScrollView) rootView, magnifyingGlass,
          noMatchingEvents, trySearch, upArrow, weAreSorry);
    }
    // Reached only by a break, with id holding the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
