/*
 * Binds the event list header layout, whose root view is itself the header BaseTextView. inflate
 * expands the layout and passes its root to bind, which performs no child lookups.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class LayoutEventListHeaderBinding implements ViewBinding {
  @NonNull
  private final BaseTextView rootView;

  @NonNull
  public final BaseTextView eventListHeader;

  private LayoutEventListHeaderBinding(@NonNull BaseTextView rootView,
      @NonNull BaseTextView eventListHeader) {
    this.rootView = rootView;
    this.eventListHeader = eventListHeader;
  }

  @Override
  @NonNull
  public BaseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_event_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventListHeaderBinding bind(@NonNull View rootView) {
    // Annotations are not checked at run time; this check makes a null argument fail with a
    // message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The header has no separate child: eventListHeader and rootView are the same object, so
    // changes made through either field affect one view.
    BaseTextView eventListHeader = (BaseTextView) rootView;

    return new LayoutEventListHeaderBinding((BaseTextView) rootView, eventListHeader);
  }
}
