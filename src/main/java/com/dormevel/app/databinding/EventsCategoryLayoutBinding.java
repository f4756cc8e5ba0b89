/*
 * Binds the events category layout, a LinearLayout root with two required descendants: a
 * FrameLayout content_frame and a RelativeLayout results_layout. inflate builds the tree from
 * R.layout.events_category_layout and calls bind. bind returns a binding only when both ids are
 * found and otherwise throws a NullPointerException naming the missing id.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

public final class EventsCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RelativeLayout resultsLayout;

  private EventsCategoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull RelativeLayout resultsLayout) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.resultsLayout = resultsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false. With
    // attachToParent true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.events_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsCategoryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, R.id.content_frame);
      if (contentFrame == null) {
        id = R.id.content_frame;
        break missingId;
      }

      RelativeLayout resultsLayout = ViewBindings.findChildViewById(rootView, R.id.results_layout);
      if (resultsLayout == null) {
        id = R.id.results_layout;
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the root element is of
      // another type.
      return new EventsCategoryLayoutBinding((LinearLayout) rootView, contentFrame, resultsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
