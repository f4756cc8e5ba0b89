/*
 * Holds typed references to the event_header_layout views: a LinearLayout root containing an
 * ImageView, a ConstraintLayout and a BaseTextView. Both inflate overloads inflate that layout and
 * pass the root to bind. bind finds the three children by id and builds the holder only if all of
 * them exist.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class EventHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blackArrow;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final BaseTextView txtEventHeader;

  private EventHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView blackArrow,
      @NonNull ConstraintLayout titleLayout, @NonNull BaseTextView txtEventHeader) {
    this.rootView = rootView;
    this.blackArrow = blackArrow;
    this.titleLayout = titleLayout;
    this.txtEventHeader = txtEventHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater take layout parameters
    // from it. The explicit addView then attaches the root only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.event_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order black_arrow, title_layout, txt_event_header. id keeps the one being
    // searched, so a break reports the first absent view.
    missingId: {
      id = R.id.black_arrow;
      ImageView blackArrow = ViewBindings.findChildViewById(rootView, id);
      if (blackArrow == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txt_event_header;
      BaseTextView txtEventHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtEventHeader == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException for any other root type.
      return new EventHeaderLayoutBinding((LinearLayout) rootView, blackArrow, titleLayout,
          txtEventHeader);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
