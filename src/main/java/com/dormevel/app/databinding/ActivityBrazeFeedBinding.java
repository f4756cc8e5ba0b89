/*
 * Wraps the feed screen layout, whose LinearLayout root is also exposed as brazeFeedContainer.
 * bind makes no id lookups; it only rejects null and casts the root.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevel.app.R;

public final class ActivityBrazeFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout brazeFeedContainer;

  private ActivityBrazeFeedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout brazeFeedContainer) {
    this.rootView = rootView;
    this.brazeFeedContainer = brazeFeedContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrazeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrazeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params. It must be non-null if attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_braze_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrazeFeedBinding bind(@NonNull View rootView) {
    // There are no child lookups that would fail on null, so the null case is rejected here with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout brazeFeedContainer = (LinearLayout) rootView;

    return new ActivityBrazeFeedBinding((LinearLayout) rootView, brazeFeedContainer);
  }
}
