/*
 * Binds the logout_button_view layout, a LinearLayout root holding one required child,
 * cta_online_textview. inflate creates the tree and passes it to bind, which finds that child,
 * throws a NullPointerException naming its resource if it is absent, and otherwise wraps the root
 * and the child in a new binding.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class LogoutButtonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView ctaOnlineTextview;

  private LogoutButtonViewBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView ctaOnlineTextview) {
    this.rootView = rootView;
    this.ctaOnlineTextview = ctaOnlineTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; when
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.logout_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutButtonViewBinding bind(@NonNull View rootView) {
    int id = R.id.cta_online_textview;
    BaseTextView ctaOnlineTextview = ViewBindings.findChildViewById(rootView, id);
    if (ctaOnlineTextview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the given view to be the layout's LinearLayout root; any other view type
    // fails with ClassCastException here.
    return new LogoutButtonViewBinding((LinearLayout) rootView, ctaOnlineTextview);
  }
}
