/*
 * Binds the event details row layout, a ConstraintLayout with one ImageView and two BaseTextView
 * lines, to typed fields. inflate builds the tree from R.layout.event_list_item_details_view and
 * passes its root to bind. bind checks the three child ids in order and throws a
 * NullPointerException naming the first absent one; only a complete set reaches the private
 * constructor.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class EventListItemDetailsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTextView eventListItemDetailsFirstLine;

  @NonNull
  public final ImageView eventListItemDetailsIcon;

  @NonNull
  public final BaseTextView eventListItemDetailsSecondLine;

  private EventListItemDetailsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTextView eventListItemDetailsFirstLine,
      @NonNull ImageView eventListItemDetailsIcon,
      @NonNull BaseTextView eventListItemDetailsSecondLine) {
    this.rootView = rootView;
    this.eventListItemDetailsFirstLine = eventListItemDetailsFirstLine;
    this.eventListItemDetailsIcon = eventListItemDetailsIcon;
    this.eventListItemDetailsSecondLine = eventListItemDetailsSecondLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListItemDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListItemDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout root, so bind
    // receives it rather than the parent. With attachToParent true the root is then added
    // manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.event_list_item_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListItemDetailsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      BaseTextView eventListItemDetailsFirstLine = ViewBindings.findChildViewById(rootView, R.id.eventListItemDetailsFirstLine);
      if (eventListItemDetailsFirstLine == null) {
        id = R.id.eventListItemDetailsFirstLine;
        break missingId;
      }

      ImageView eventListItemDetailsIcon = ViewBindings.findChildViewById(rootView, R.id.eventListItemDetailsIcon);
      if (eventListItemDetailsIcon == null) {
        id = R.id.eventListItemDetailsIcon;
        break missingId;
      }

      BaseTextView eventListItemDetailsSecondLine = ViewBindings.findChildViewById(rootView, R.id.eventListItemDetailsSecondLine);
      if (eventListItemDetailsSecondLine == null) {
        id = R.id.eventListItemDetailsSecondLine;
        break missingId;
      }

      // The cast requires the root element of the given tree to be a ConstraintLayout; finding all
      // three children is not enough on its own.
      return new EventListItemDetailsViewBinding((ConstraintLayout) rootView,
          eventListItemDetailsFirstLine, eventListItemDetailsIcon, eventListItemDetailsSecondLine);
    }
    // getResourceName yields the package-qualified name for id, so the message points at the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
